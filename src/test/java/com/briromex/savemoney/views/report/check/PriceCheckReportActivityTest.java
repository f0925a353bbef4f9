/*
 * Runs a price-check mission through the report screen's pages: barcode scan, photo, photo check,
 * price and promotion, then the summary. It then checks the result on the missions screen and on
 * the server. Robolectric never creates camera surfaces, so surface() fires the holder callbacks
 * by hand. The camera.picture system property holds a picture of a chosen barcode and is cleared
 * after each test. page() waits until the wanted fragment is the visible page, which also checks
 * the order the pages come in.
 */
package com.briromex.savemoney.views.report.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Doing a mission: scan, photo, prices, report; the thank-you dialog and the mission marked done. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PriceCheckReportActivityTest {

    @After
    public void clearCamera() {
        // Clears the picture so a later test does not read this test's barcode.
        System.clearProperty("camera.picture");
    }

    @Test
    public void doAMissionAndSeeItDone() throws Exception {
        String token = TestApp.saveNewMember();
        PriceCheckMainActivity missions = TestApp.openToMissions();
        // This barcode leads straight from the scan to the photo page, with no product question in
        // between.
        System.setProperty("camera.picture", TestApp.barcodePicture("4710018000072"));
        PriceCheckReportActivity report = acceptFirstMission(missions);
        // Taken after the report screen has started, so it can be replayed to the missions screen
        // once the report finishes.
        Intent intent = shadowOf(missions).getNextStartedActivityForResult().intent;

        Fragment scan = page(report, PriceCheckReportScanBarcodeFragment.class);
        SurfaceView scanner = scan.getView().findViewById(R.id.surfaceView);
        // Creating the scanner's surface starts the scan. Destroying it once the photo page shows
        // means the scan page's surface is gone before the photo page's surface is created.
        surface(scanner, true);
        Fragment takePhoto = page(report, PriceCheckReportTakePhotoFragment.class);
        surface(scanner, false);
        surface(takePhoto.getView().findViewById(R.id.surfaceView), true);
        takePhoto.getView().findViewById(R.id.take_photo_button).performClick();
        page(report, PriceCheckReportCheckPhotoFragment.class).getView().findViewById(R.id.confirm_button).performClick();
        Fragment fillIn = page(report, PriceCheckReportFillInPriceFragment.class);
        ((EditText) fillIn.getView().findViewById(R.id.price_editText)).setText("120");
        ((Spinner) fillIn.getView().findViewById(R.id.promotion_spinner)).setSelection(2, false);
        // With a price of 120 and item 2 (buy two get one), the test expects a set price of 80,
        // that is 120 × 2 / 3.
        TestApp.idleUntil("the price per set", () ->
                "80".equals(((TextView) fillIn.getView().findViewById(R.id.price_per_set_textView)).getText().toString()));
        fillIn.getView().findViewById(R.id.confirm_button).performClick();
        Fragment complete = page(report, PriceCheckReportCompleteFragment.class);
        // The summary lists the barcode, the price per set and the promotion name.
        assertTrue(TestApp.texts(complete.getView()).containsAll(List.of("4710018000072", "80", "買二送一")));
        complete.getView().findViewById(R.id.confirm_button).performClick();
        TestApp.idleUntil("the report sent", report::isFinishing);

        // Hands the report's result back to the missions screen as the system would, which brings
        // up the thank-you dialog.
        shadowOf(missions).receiveResult(intent, shadowOf(report).getResultCode(), shadowOf(report).getResultIntent());
        DialogFragment thanks = TestApp.dialog(missions, "回報完成，資料更新中");
        assertTrue(String.join("", TestApp.texts(thanks.getView())).contains("因為你，有 12 人受到幫助！"));
        thanks.getView().findViewById(R.id.positive_button).performClick();
        // "好的" marks the mission done; when its animation ends the store's missions load again.
        RecyclerView grid = missions.findViewById(R.id.mission_history_card_view_container);
        // Advances the main looper two seconds so the done animation can end before the missions
        // reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestApp.idleUntil("the missions without it", () -> !TestApp.texts(grid).contains("暖陽 全脂鮮乳 936ml"));
        // The history counter on the missions screen now reads one.
        assertEquals("1", ((TextView) missions.findViewById(R.id.mission_history_number_textView)).getText().toString());

        JsonObject done = TestApp.request("GET", "api/Frontend/mission/fetchMissionHistories?amount=50&page=0", token, null);
        JsonObject record = done.getAsJsonArray("missionHistories").get(0).getAsJsonObject();
        // The fields are joined with spaces: mission M001, price 120.0, the promotion text and
        // status 0.
        assertEquals("M001 120.0 買二送一 0", String.join(" ", record.get("missionId").getAsString(),
                record.get("feedbackPrice").getAsString(), record.get("activityDescription").getAsString(),
                record.get("missionStatus").getAsString()));
    }

    @Test
    public void wrongBarcodeAndPriceChecksThenAnAlreadyReportedMissionCountsAsDone() throws Exception {
        String token = TestApp.saveNewMember();
        PriceCheckMainActivity missions = TestApp.openToMissions();
        // A barcode that makes the scan ask whether the member is holding the first mission's
        // product.
        System.setProperty("camera.picture", TestApp.barcodePicture("4710018000089"));
        PriceCheckReportActivity report = acceptFirstMission(missions);

        Fragment scan = page(report, PriceCheckReportScanBarcodeFragment.class);
        SurfaceView scanner = scan.getView().findViewById(R.id.surfaceView);
        surface(scanner, true);
        DialogFragment notIt = TestApp.dialog(report, "你拿著的是這個商品嗎？");
        assertTrue(TestApp.texts(notIt.getView()).contains("暖陽 全脂鮮乳 936ml"));
        // negative_button keeps the scan page open, and the same question comes back;
        // positive_button then accepts the product.
        notIt.getView().findViewById(R.id.negative_button).performClick();
        TestApp.idleUntil("asked again", () -> !notIt.isAdded());
        assertTrue(scan.isVisible());
        TestApp.dialog(report, "你拿著的是這個商品嗎？").getView().findViewById(R.id.positive_button).performClick();
        Fragment takePhoto = page(report, PriceCheckReportTakePhotoFragment.class);
        surface(scanner, false);
        surface(takePhoto.getView().findViewById(R.id.surfaceView), true);
        takePhoto.getView().findViewById(R.id.take_photo_button).performClick();
        page(report, PriceCheckReportCheckPhotoFragment.class).getView().findViewById(R.id.confirm_button).performClick();

        Fragment fillIn = page(report, PriceCheckReportFillInPriceFragment.class);
        // Confirming with no price brings up the fill-in-price warning.
        fillIn.getView().findViewById(R.id.confirm_button).performClick();
        dismiss(TestApp.dialog(report, "請填寫價格"));
        ((EditText) fillIn.getView().findViewById(R.id.price_editText)).setText("120");
        Spinner promotions = fillIn.getView().findViewById(R.id.promotion_spinner);
        // The last promotion item opens the dialog for typing a custom promotion.
        promotions.setSelection(promotions.getCount() - 1, false);
        DialogFragment custom = TestApp.dialog(report, "請完整輸入配合的優惠活動\niCheck感謝你的細心～");
        // An empty custom text is refused with its own warning, and a text containing a banned
        // word is refused next.
        custom.getView().findViewById(R.id.positive_button).performClick();
        dismiss(TestApp.dialog(report, "請填寫優惠內容"));
        ((EditText) custom.getView().findViewById(R.id.editText)).setText("白 癡價");
        custom.getView().findViewById(R.id.positive_button).performClick();
        dismiss(TestApp.dialog(report, "偵測到違規字詞"));
        ((EditText) custom.getView().findViewById(R.id.editText)).setText("滿百折十");
        custom.getView().findViewById(R.id.positive_button).performClick();
        TestApp.idleUntil("the custom promotion", () -> !custom.isAdded());
        // The accepted custom text becomes the spinner's selected item.
        assertEquals("滿百折十", promotions.getSelectedItem().toString());
        // tapAgain waits out the two-second guard because confirm was tapped moments ago. With a
        // custom promotion the on-sale price is needed too, so the price warning returns until
        // that price is filled in.
        tapAgain(fillIn.getView().findViewById(R.id.confirm_button));
        dismiss(TestApp.dialog(report, "請填寫價格"));
        ((EditText) fillIn.getView().findViewById(R.id.on_sale_price_editText)).setText("90");
        tapAgain(fillIn.getView().findViewById(R.id.confirm_button));

        Fragment complete = page(report, PriceCheckReportCompleteFragment.class);
        // Cancel on the summary returns to the fill-in page, and confirming again shows the
        // summary with the same values.
        complete.getView().findViewById(R.id.cancel_button).performClick();
        tapAgain(page(report, PriceCheckReportFillInPriceFragment.class).getView().findViewById(R.id.confirm_button));
        complete = page(report, PriceCheckReportCompleteFragment.class);
        assertTrue(TestApp.texts(complete.getView()).containsAll(List.of("滿百折十", "90")));
        // Pages are tagged with their class names, and going back and forth reuses the same
        // fill-in instance instead of creating a new one.
        assertEquals("back and forth keeps one fill-in page, found under its name", fillIn,
                report.getSupportFragmentManager().findFragmentByTag(PriceCheckReportFillInPriceFragment.class.getName()));
        assertEquals(complete, report.getSupportFragmentManager().findFragmentByTag(PriceCheckReportCompleteFragment.class.getName()));

        // The server already has this mission from this member (a first try whose reply was lost): code 2.
        new OkHttpClient().newCall(new Request.Builder()
                .url(TestApp.serverUrl() + "api/Frontend/mission/carryOutMission").header("Authorization", "Bearer " + token)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("missionId", "M001").addFormDataPart("salePrice", "120").build())
                .build()).execute().close();
        // Confirming now still finishes the screen with RESULT_OK, so a mission the server already
        // has counts as done.
        complete.getView().findViewById(R.id.confirm_button).performClick();
        TestApp.idleUntil("the report counted as done", report::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
    }

    /** A button tapped a moment after its last tap (the app ignores taps within two seconds). */
    private static void tapAgain(View button) throws InterruptedException {
        // Sleeps 2100 ms of wall clock, just past the two-second window.
        Thread.sleep(2100);
        button.performClick();
    }

    private static void dismiss(DialogFragment dialog) {
        // positive_button closes these warnings; waiting until the dialog is no longer added keeps
        // the next lookup from finding the old one.
        dialog.getView().findViewById(R.id.positive_button).performClick();
        TestApp.idleUntil("dismissed", () -> !dialog.isAdded());
    }

    /** Taps the first mission and accepts it (camera allowed); the report screen it opens. */
    private static PriceCheckReportActivity acceptFirstMission(PriceCheckMainActivity missions) {
        // Granting the camera permission first lets the mission start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView grid = missions.findViewById(R.id.mission_history_card_view_container);
        grid.getChildAt(0).findViewById(R.id.item_constraintLayout).performClick();
        TestApp.dialog(missions, "接受任務").getView().findViewById(R.id.confirm_button).performClick();
        // peek leaves the intent queued, so doAMissionAndSeeItDone can still take it afterwards
        // with getNextStartedActivityForResult.
        Intent intent = shadowOf(missions).peekNextStartedActivityForResult().intent;
        return TestApp.launch(PriceCheckReportActivity.class, intent);
    }

    private static Fragment page(PriceCheckReportActivity report, Class<? extends Fragment> type) {
        Fragment[] found = new Fragment[1];
        TestApp.idleUntil(type.getSimpleName(), () -> {
            // Only a visible fragment of the type counts, so a hidden page is skipped; if several
            // match, the last one wins.
            for (Fragment f : report.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The camera preview's surface, which Robolectric never makes: created, or gone with its page. */
    private static void surface(SurfaceView view, boolean created) {
        // Calls every callback registered on the fake holder, passing the view's own holder.
        for (SurfaceHolder.Callback c : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            if (created) {
                c.surfaceCreated(view.getHolder());
            } else {
                c.surfaceDestroyed(view.getHolder());
            }
        }
    }
}
