/*
 * Reports a price as a member from a product page. The tests check the channel and promotion
 * lists, the photo taken on the camera screen, the form's checks, the upload, the confirmation on
 * back, and the login gate for a guest. Each sent report is read back as element 0 of the server's
 * list of the member's reports. As in the mission tests, the photo comes from the camera.picture
 * system property and a hand-fired surface callback, and repeat taps wait past a two-second guard.
 */
package com.briromex.savemoney.views.report.pricereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.views.account.LoginActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A price report from the product page: the form, the photo, the checks, the upload and leaving. */
@RunWith(RobolectricTestRunner.class)
public class PriceReportActivityTest {

    @After
    public void clearCamera() {
        // Removes the picture so it does not carry over to later tests.
        System.clearProperty("camera.picture");
    }

    @Test
    public void reportAPriceWithItsPhotoFromTheProductPage() throws Exception {
        String token = TestApp.saveNewMember();
        PriceReportActivity report = openReport();
        Spinner channels = report.findViewById(R.id.channel_spinner);
        Spinner promotions = report.findViewById(R.id.promotion_spinner);
        // The items are compared as one list string, so both their order and their texts matter.
        assertEquals("[好鄰居超市, 美麗藥妝, 大倉量販, 街角便利店]", items(channels).toString());
        assertEquals("[無優惠, 買一送一, 買二送一, 第二件六折, 八折, 加1元多1件, 其他, 自行輸入]", items(promotions).toString());

        takePhoto(report);
        // Channel item 2 and promotion item 2 are sent as CH03 and PR2, as the server record below
        // shows.
        channels.setSelection(2, false);
        ((EditText) report.findViewById(R.id.original_price_editText)).setText("120");
        promotions.setSelection(2, false);
        // A price of 120 with buy two get one is expected to give a set price of 80.
        TestApp.idleUntil("the price per set", () ->
                "80".equals(((TextView) report.findViewById(R.id.price_per_set_textView)).getText().toString()));
        report.findViewById(R.id.report_button).performClick();
        TestApp.idleUntil("the report sent", report::isFinishing);
        assertEquals("價格已回報", ShadowToast.getTextOfLatestToast());

        JsonObject sent = TestApp.request("GET", "api/Frontend/report/mine", token, null)
                .getAsJsonArray("reports").get(0).getAsJsonObject();
        // promoPrice is read with toString, so a JSON null appears as "null": no on-sale price is
        // sent with this listed promotion.
        assertEquals("P1005 CH03 PR2 買二送一 120.0 null",
                String.join(" ", sent.get("productId").getAsString(), sent.get("channelId").getAsString(),
                        sent.get("promoTextId").getAsString(), sent.get("promoText").getAsString(),
                        sent.get("salePrice").getAsString(), sent.get("promoPrice").toString()));
        // The picture field holds the uploaded file's path on the server.
        assertTrue(sent.get("picture").getAsString().contains("files/upload/report/"));
    }

    @Test
    public void everythingMustBeFilledInAndTheCustomPromotionIsChecked() throws Exception {
        String token = TestApp.saveNewMember();
        PriceReportActivity report = openReport();
        View send = report.findViewById(R.id.report_button);
        // Both an empty form and a form with only a photo get the fill-everything warning.
        send.performClick();
        dismiss(TestApp.dialog(report, "所有內容都要填寫喔"));
        takePhoto(report);
        tapAgain(send);
        dismiss(TestApp.dialog(report, "所有內容都要填寫喔"));

        ((EditText) report.findViewById(R.id.original_price_editText)).setText("120");
        Spinner promotions = report.findViewById(R.id.promotion_spinner);
        // Item 6, 其他, still counts as not filled in.
        promotions.setSelection(6, false);
        TestApp.idleUntil("其他", () -> "其他".equals(promotions.getSelectedItem().toString()));
        tapAgain(send);
        dismiss(TestApp.dialog(report, "所有內容都要填寫喔"));

        promotions.setSelection(7, false);
        DialogFragment custom = TestApp.dialog(report, "請完整輸入配合的優惠活動\niCheck感謝你的細心～");
        custom.getView().findViewById(R.id.positive_button).performClick();
        dismiss(TestApp.dialog(report, "請填寫優惠內容"));
        ((EditText) custom.getView().findViewById(R.id.editText)).setText("  ");
        custom.getView().findViewById(R.id.positive_button).performClick();
        dismiss(TestApp.dialog(report, "請填寫優惠內容"));
        ((EditText) custom.getView().findViewById(R.id.editText)).setText("買到就是白癡");
        custom.getView().findViewById(R.id.positive_button).performClick();
        dismiss(TestApp.dialog(report, "偵測到違規字詞"));
        ((EditText) custom.getView().findViewById(R.id.editText)).setText("滿百折十");
        custom.getView().findViewById(R.id.positive_button).performClick();
        TestApp.idleUntil("the custom promotion", () -> !custom.isAdded());
        assertEquals("滿百折十", promotions.getSelectedItem().toString());

        ((EditText) report.findViewById(R.id.on_sale_price_editText)).setText("100");
        tapAgain(send);
        TestApp.idleUntil("the report sent", report::isFinishing);
        JsonObject sent = TestApp.request("GET", "api/Frontend/report/mine", token, null)
                .getAsJsonArray("reports").get(0).getAsJsonObject();
        // The custom promotion is sent as typed with no promotion id, so promoTextId reads null.
        assertEquals("滿百折十 null 120.0 100.0", String.join(" ", sent.get("promoText").getAsString(),
                sent.get("promoTextId").toString(), sent.get("salePrice").getAsString(), sent.get("promoPrice").getAsString()));
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        TestApp.saveNewMember();
        PriceReportActivity report = openReport();
        report.onBackPressed();
        // positive_button keeps the screen open, while negative_button leaves it.
        TestApp.dialog(report, "確定取消？").getView().findViewById(R.id.positive_button).performClick();
        // Idles once so the dialog's click is handled before the screen is checked.
        TestApp.idleUntil("the dialog closed", () -> true);
        assertFalse(report.isFinishing());
        report.onBackPressed();
        TestApp.dialog(report, "確定取消？").getView().findViewById(R.id.negative_button).performClick();
        TestApp.idleUntil("the screen closed", report::isFinishing);
    }

    @Test
    public void aGuestIsAskedToLogInFirst() {
        ProductInformationActivity product = openProduct();
        // With no saved login, the report button shows the login gate, and its positive button
        // starts the login screen.
        product.findViewById(R.id.price_report_button).performClick();
        DialogFragment gate = TestApp.dialog(product, "請先登入會員");
        assertTrue(TestApp.texts(gate.getView()).contains("登入會員後才能回報價格喔"));
        gate.getView().findViewById(R.id.positive_button).performClick();
        TestApp.nextStarted(LoginActivity.class);
    }

    /** Home, a product row, the product page's report button (a verified member passes the gate). */
    private static PriceReportActivity openReport() {
        // Launches the report screen from the intent the button started, then waits for the
        // promotions to load.
        openProduct().findViewById(R.id.price_report_button).performClick();
        PriceReportActivity report = TestApp.launch(PriceReportActivity.class, TestApp.nextStarted(PriceReportActivity.class));
        TestApp.idleUntil("channels and promotions", () -> ((Spinner) report.findViewById(R.id.promotion_spinner)).getCount() > 0);
        return report;
    }

    /** A home row's product page, scrolled down to its report button. */
    private static ProductInformationActivity openProduct() {
        MainActivity main = TestApp.openToMain();
        View home = main.getWindow().getDecorView();
        // Polls every view in the window for the product's name until the home list shows it.
        TestApp.idleUntil("home products", () -> withText(home, "無糖綠茶 600ml") != null);
        View row = withText(home, "無糖綠茶 600ml");
        // Climbs from the name's TextView to the first ancestor that has a click listener, the
        // view that opens the product.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ProductInformationActivity product = TestApp.launch(ProductInformationActivity.class,
                TestApp.nextStarted(ProductInformationActivity.class));
        RecyclerView page = product.findViewById(R.id.product_information_recyclerView);
        // Scrolls 200 px per try until the report button is laid out, since findViewById returns
        // null until then.
        TestApp.idleUntil("the report button", () -> {
            page.scrollBy(0, 200);
            return product.findViewById(R.id.price_report_button) != null;
        });
        return product;
    }

    /** Taps the photo, takes the picture on the camera screen and brings it back. */
    private static void takePhoto(PriceReportActivity report) throws Exception {
        // Sets the picture the camera screen returns and grants the camera permission before the
        // photo is tapped.
        System.setProperty("camera.picture", TestApp.barcodePicture("4710018000058"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        report.findViewById(R.id.price_picture_imageView).performClick();
        // Taking the intent removes it from the queue; it is kept to hand the camera's result
        // back.
        Intent photoIntent = shadowOf(report).getNextStartedActivityForResult().intent;
        PriceReportTakePhotoActivity camera = TestApp.launch(PriceReportTakePhotoActivity.class, photoIntent);
        SurfaceView surface = camera.findViewById(R.id.surfaceView);
        // Robolectric never creates the preview surface, so each registered callback gets
        // surfaceCreated by hand.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(surface.getHolder());
        }
        camera.findViewById(R.id.take_photo_button).performClick();
        TestApp.idleUntil("the photo", camera::isFinishing);
        // Delivers the camera screen's result code and intent to the report screen, as it would
        // arrive on return.
        shadowOf(report).receiveResult(photoIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** A button tapped a moment after its last tap (the app ignores taps within two seconds). */
    private static void tapAgain(View button) throws InterruptedException {
        // Sleeps 2100 ms of wall clock, just past the two-second window.
        Thread.sleep(2100);
        button.performClick();
    }

    private static void dismiss(DialogFragment dialog) {
        // Waits until the dialog is removed, so the next lookup does not find it.
        dialog.getView().findViewById(R.id.positive_button).performClick();
        TestApp.idleUntil("dismissed", () -> !dialog.isAdded());
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            // Reads each item by position; for example, the promotions spinner yields eight texts.
            items.add(spinner.getItemAtPosition(i).toString());
        }
        return items;
    }

    private static View withText(View view, String text) {
        // Searches depth-first in child order and returns the first TextView whose whole text
        // equals the given text, or null if none does.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
