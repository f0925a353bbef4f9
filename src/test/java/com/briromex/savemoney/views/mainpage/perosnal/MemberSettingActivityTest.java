package com.briromex.savemoney.views.mainpage.perosnal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.briromex.savemoney.R;
import com.briromex.savemoney.TestApp;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.views.mainpage.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings screen from the Personal tab: nickname, avatar, links, rating, verification. */
@RunWith(RobolectricTestRunner.class)
public class MemberSettingActivityTest {

    @Before
    public void freshProcess() {
        TestApp.freshProcess();
    }

    /** The dialog showing that text, once it shows. */
    static DialogFragment shown(FragmentActivity activity, String text) {
        DialogFragment[] found = new DialogFragment[1];
        TestApp.idleUntil("a dialog with " + text, () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.getView() != null
                        && String.join("|", TestApp.texts(fragment.getView())).contains(text)) {
                    found[0] = (DialogFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the button of the dialog showing that text, and waits for it to close. */
    static void tap(FragmentActivity activity, String text, int button) {
        DialogFragment dialog = shown(activity, text);
        dialog.getView().findViewById(button).performClick();
        TestApp.idleUntil("the dialog to close", () -> dialog.getView() == null);
    }

    @Test
    public void renameShowsTheNewNameEverywhereThenWaitsThirtyDays() throws InterruptedException {
        TestApp.newMember(true);
        MemberSettingActivity settings = TestApp.openSettings();
        TextView name = settings.findViewById(R.id.name_textView);
        TestApp.idleUntil("the member's name", () -> name.getText().toString().startsWith("member"));

        settings.findViewById(R.id.name_layout).performClick();
        DialogFragment dialog = shown(settings, "更改名字");
        EditText editText = dialog.getView().findViewById(R.id.editText);
        editText.setText("一二三四五六七八九十十一");
        assertEquals("at most 10 characters", "一二三四五六七八九十", editText.getText().toString());
        editText.setText("白癡");
        dialog.getView().findViewById(R.id.positive_button).performClick();
        tap(settings, "偵測到違規字詞", R.id.positive_button);

        editText.setText("省錢新名字");
        dialog.getView().findViewById(R.id.positive_button).performClick();
        TestApp.idleUntil("the new name", () -> name.getText().toString().equals("省錢新名字"));
        assertEquals("修改暱稱成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("省錢新名字", TestApp.post("api/frontend/account/profile",
                "{\"id\":\"" + LoginData.getMyLoginData().getId() + "\"}").getAsJsonObject("data")
                .getAsJsonObject("profile").get("nickName").getAsString());

        Thread.sleep(2100); // the name takes one tap in two seconds
        settings.findViewById(R.id.name_layout).performClick();
        tap(settings, "距離下次修改暱稱時間，還有30天", R.id.positive_button);

        MainActivity main = TestApp.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.navigation_personal).performClick();
        TestApp.idleUntil("the member centre's name", () -> main.findViewById(R.id.name_textView) != null
                && ((TextView) main.findViewById(R.id.name_textView)).getText().toString().equals("省錢新名字"));
    }
}
