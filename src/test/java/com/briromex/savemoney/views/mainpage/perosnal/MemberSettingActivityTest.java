/*
 * Exercises the settings screen opened from the Personal tab. It covers a rename with a length
 * cap, a banned-word warning, a 30-day wait and a name shown in the member centre. It also covers
 * avatar uploads from the camera and the gallery, the external links, the share chooser and the
 * privacy page. Other cases cover rating and feedback, resending the verification mail, and an
 * expired session that leads to login. Several cases tap the same control twice and sleep just
 * over two seconds between the taps.
 */
package com.briromex.savemoney.views.mainpage.perosnal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.views.CommonWebViewActivity;
import com.briromex.savemoney.views.account.LoginActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** The settings screen from the Personal tab: nickname, avatar, links, rating, verification. */
@RunWith(RobolectricTestRunner.class)
public class MemberSettingActivityTest {

    @Test
    public void renameShowsTheNewNameEverywhereThenWaitsThirtyDays() throws InterruptedException {
        TestApp.newMember(true);
        MemberSettingActivity settings = TestApp.openSettings();
        TextView name = settings.findViewById(R.id.name_textView);
        // The generated member's name starts with "member", so the wait ends once the profile has
        // loaded.
        TestApp.idleUntil("the member's name", () -> name.getText().toString().startsWith("member"));

        settings.findViewById(R.id.name_layout).performClick();
        DialogFragment dialog = TestApp.dialog(settings, "更改名字");
        EditText editText = dialog.getView().findViewById(R.id.editText);
        // The input is 12 characters and the field keeps the first 10.
        editText.setText("一二三四五六七八九十十一");
        assertEquals("at most 10 characters", "一二三四五六七八九十", editText.getText().toString());
        // The violation dialog is closed with its positive button, but the rename dialog stays
        // open, so the same field is reused below.
        editText.setText("白癡");
        dialog.getView().findViewById(R.id.positive_button).performClick();
        TestApp.tap(settings, "偵測到違規字詞", R.id.positive_button);

        editText.setText("省錢新名字");
        dialog.getView().findViewById(R.id.positive_button).performClick();
        // The new name must reach the screen, the toast and the server's profile.
        TestApp.idleUntil("the new name", () -> name.getText().toString().equals("省錢新名字"));
        assertEquals("修改暱稱成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("省錢新名字", TestApp.post("api/frontend/account/profile",
                "{\"id\":\"" + LoginData.getMyLoginData().getId() + "\"}").getAsJsonObject("data")
                .getAsJsonObject("profile").get("nickName").getAsString());

        Thread.sleep(2100); // the name takes one tap in two seconds
        settings.findViewById(R.id.name_layout).performClick();
        // A second rename right after a successful one is refused with a 30-day wait.
        TestApp.tap(settings, "距離下次修改暱稱時間，還有30天", R.id.positive_button);

        // A fresh main screen shows the member centre also reads the new name.
        MainActivity main = TestApp.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.navigation_personal).performClick();
        TestApp.idleUntil("the member centre's name", () -> main.findViewById(R.id.name_textView) != null
                && ((TextView) main.findViewById(R.id.name_textView)).getText().toString().equals("省錢新名字"));
    }

    /** A 1x1 PNG, as the camera or the gallery hands it over. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** Picks the avatar menu's item, hands back a picture, and returns the profile's new image. */
    private static String changeAvatar(MemberSettingActivity settings, int item) throws IOException {
        // The old image address is kept so the wait below can tell when the upload has replaced
        // it.
        String before = settings.activityBinding.getProfile().getImageUrl();
        settings.findViewById(R.id.avatar_imageView).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        Intent answer = null;
        // Item 0 is the camera and any other item is the gallery.
        if (item == 0) { // the camera writes its picture into the file it was given
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
            // The picture is written into the EXTRA_OUTPUT address the app put in the capture
            // intent, and the camera result then carries no data.
            try (OutputStream out = settings.getContentResolver().openOutputStream(
                    started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                out.write(PNG);
            }
        } else { // the gallery hands back the picture's address
            assertEquals(Intent.ACTION_PICK, started.intent.getAction());
            // The gallery result points at a file in the app's cache directory that holds the
            // picture.
            File picked = new File(settings.getCacheDir(), "picked.png");
            Files.write(picked.toPath(), PNG);
            answer = new Intent().setData(Uri.fromFile(picked));
        }
        // RESULT_OK is delivered against the exact intent the app started, which is how the app
        // matches the result to its request.
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, answer);
        TestApp.idleUntil("the new avatar", () -> !Objects.equals(before, settings.activityBinding.getProfile().getImageUrl()));
        assertEquals("修改頭像成功！", ShadowToast.getTextOfLatestToast());
        String image = settings.activityBinding.getProfile().getImageUrl();
        // The address on screen must equal the one the server's profile now holds.
        assertEquals(image, TestApp.post("api/frontend/account/profile", "{\"id\":\"" + LoginData.getMyLoginData().getId()
                + "\"}").getAsJsonObject("data").getAsJsonObject("profile").get("image").getAsString());
        return image;
    }

    @Test
    public void anAvatarFromTheCameraOrTheGalleryIsUploadedAndShown() throws Exception {
        TestApp.newMember(true);
        // The camera permission is granted before the screen opens; the camera branch then expects
        // the next started activity to be the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MemberSettingActivity settings = TestApp.openSettings();
        TestApp.idleUntil("the member's settings", () -> settings.activityBinding.getProfile() != null);

        String fromCamera = changeAvatar(settings, 0);
        Thread.sleep(2100); // the avatar takes one tap in two seconds
        // Each upload must give the profile a different image address.
        assertNotEquals(fromCamera, changeAvatar(settings, 1));
    }

    /** A browser and a store app on the phone, for the links to open in. */
    private static void installBrowserAndStore() {
        // One fake activity takes VIEW intents for http, https and market, so both the web links
        // and the store link resolve.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        filter.addDataScheme("market");
        packages.addIntentFilterForActivity(browser, filter);
    }

    /**
     * The wait's condition is always true, and the intent is then read from the application's
     * shadow, which records starts from any activity.
     */
    private static Intent nextStarted() {
        TestApp.idleUntil("the click", () -> true);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theLinksShareAndPrivacyOpenWhatTheySay() throws InterruptedException {
        installBrowserAndStore();
        MemberSettingActivity settings = TestApp.openSettings();
        // The version label is checked exactly as it is shown.
        assertEquals("版號 v4.1.8", ((TextView) settings.findViewById(R.id.version_textView)).getText().toString());

        settings.findViewById(R.id.notification_setting_cardView).performClick();
        Intent notifications = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        assertEquals(settings.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        settings.findViewById(R.id.facebook_link_button).performClick();
        assertEquals("https://www.facebook.com/example.page/", nextStarted().getDataString());
        settings.findViewById(R.id.instagram_link_button).performClick();
        assertEquals("http://instagram.com/example_account", nextStarted().getDataString());
        settings.findViewById(R.id.official_web_link_button).performClick();
        assertEquals("https://www.price-app-tw.example/", nextStarted().getDataString());

        settings.findViewById(R.id.share_cardView).performClick();
        // Share starts a chooser, and the send intent it offers sits in its EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://short-link.example/app"));

        settings.findViewById(R.id.privacy_policy_cardView).performClick();
        // The privacy page opens in the app's own web view, so the check reads the web view's last
        // loaded URL.
        CommonWebViewActivity privacy = TestApp.launch(CommonWebViewActivity.class, TestApp.nextStarted(CommonWebViewActivity.class));
        assertEquals("https://www.price-app.example/dist/#/privacy",
                shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());

        // No mail app: the address, to copy.
        settings.findViewById(R.id.email_link_button).performClick();
        // With no app for mailto, a dialog shows the address, and its positive button copies it
        // and shows a toast.
        TestApp.tap(settings, "support@service.example", R.id.positive_button);
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@service.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("信箱複製成功", ShadowToast.getTextOfLatestToast());

        // With a mail app: a mail to that address.
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        // After a SENDTO handler for mailto is registered, the same button starts a mail to the
        // address instead.
        shadowOf(settings.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        shadowOf(settings.getPackageManager()).addIntentFilterForActivity(mail, mailto);
        Thread.sleep(2100); // the link takes one tap in two seconds
        settings.findViewById(R.id.email_link_button).performClick();
        assertEquals("mailto:support@service.example", nextStarted().getDataString());
    }

    @Test
    public void likingOpensTheStoreAndDislikingSendsTheFeedback() throws InterruptedException {
        installBrowserAndStore();
        MemberSettingActivity settings = TestApp.openSettings();
        settings.findViewById(R.id.rating_us_cardView).performClick();
        // The positive button of the rating dialog opens the store page built from the app's
        // package name.
        TestApp.tap(settings, "幫我們評分", R.id.positive_button);
        assertEquals("market://details?id=" + settings.getPackageName(), nextStarted().getDataString());

        Thread.sleep(2100); // the card takes one tap in two seconds
        settings.findViewById(R.id.rating_us_cardView).performClick();
        TestApp.tap(settings, "幫我們評分", R.id.negative_button);
        DialogFragment feedback = TestApp.dialog(settings, "需要改進");
        EditText text = feedback.getView().findViewById(R.id.editText);
        // 30 copies of an 11-character phrase make 330 characters; the field keeps 240.
        text.setText(String.join("", Collections.nCopies(30, "這裡還可以更好一點吧！")));
        assertEquals("at most 240 characters", 240, text.getText().length());
        feedback.getView().findViewById(R.id.positive_button).performClick();
        TestApp.idleUntil("the thanks", () -> "感謝你的建議！".equals(ShadowToast.getTextOfLatestToast()));
        List<String> received = TestApp.server().feedbacks();
        // The server's most recent feedback must equal the capped text.
        assertEquals(text.getText().toString(), received.get(received.size() - 1));

        Thread.sleep(2100);
        settings.findViewById(R.id.rating_us_cardView).performClick();
        TestApp.tap(settings, "幫我們評分", R.id.negative_button);
        ((EditText) TestApp.dialog(settings, "需要改進").getView().findViewById(R.id.editText)).setText("算了");
        // Cancelling the feedback dialog must leave the server's feedback count unchanged.
        TestApp.tap(settings, "需要改進", R.id.negative_button);
        assertEquals("cancelled, nothing sent", received.size(), TestApp.server().feedbacks().size());
    }

    @Test
    public void anUnverifiedMemberResendsTheVerificationMail() {
        String email = TestApp.newMember(false);
        MemberSettingActivity settings = TestApp.openSettings();
        TextView button = settings.findViewById(R.id.login_button);
        // An unverified member's button reads "立即驗證", and the wait ends once the status has
        // loaded.
        TestApp.idleUntil("the verify button", () -> button.getText().toString().equals("立即驗證"));
        button.performClick();

        DialogFragment sent = TestApp.dialog(settings, "查收驗證信");
        // The mail dialog names the member's email address.
        assertTrue(TestApp.texts(sent.getView()).toString().contains(email));
        sent.getView().findViewById(R.id.negative_button).performClick();
        assertEquals("https://www.pricely.example/dist/#/confirmmailQ&A/" + email,
                TestApp.nextStarted(CommonWebViewActivity.class).getStringExtra("Url for this web view to show"));
        TestApp.tap(settings, "查收驗證信", R.id.positive_button);
        assertEquals(1, TestApp.post("api/frontend/account/status", "{\"id\":\"" + LoginData.getMyLoginData().getId()
                + "\"}").getAsJsonObject("data").get("accountStatus").getAsInt());
    }

    @Test
    public void anExpiredSessionShowsTheLoggedOutDialogThatLeadsToLogin() {
        TestApp.newMember(true);
        MemberSettingActivity settings = TestApp.openSettings();
        TestApp.idleUntil("the member's settings", () -> settings.findViewById(R.id.name_layout).isShown());
        // Logging out on the server makes the screen's session stale while the screen still shows
        // the member.
        TestApp.post("api/frontend/account/logout", "{\"id\":\"" + LoginData.getMyLoginData().getId() + "\"}");

        settings.findViewById(R.id.name_layout).performClick();
        DialogFragment rename = TestApp.dialog(settings, "更改名字");
        ((EditText) rename.getView().findViewById(R.id.editText)).setText("過期的我");
        // The rename request made with the stale session brings up the logged-out dialog instead
        // of a rename.
        rename.getView().findViewById(R.id.positive_button).performClick();
        TestApp.dialog(settings, "會員帳號已被登出").getView().findViewById(R.id.positive_button).performClick();
        TestApp.nextStarted(LoginActivity.class);
        // Its positive button starts the login screen and also finishes the settings screen.
        assertTrue(settings.isFinishing());
    }
}
