/*
 * Runs the member-center screen: it shows the signed-in user's profile, lets the user change
 * nickname and avatar, and links out to settings, social pages, mail, store rating, feedback,
 * sharing and the privacy page. The fragment is built once in onCreateView, where listeners that
 * do not depend on account state are attached. On every onResume, init rebuilds the Profile from
 * the cached UserData and lets UserBehavior pick one of three states: signed out, signed in but
 * unverified, or fully enabled. Each state attaches its own listeners and sets the three
 * ObservableBoolean flags that the layout reads. Network edits share one pattern: add the call via
 * addCall, show the ProgressBar, and remove it in onRequestComplete; a successful edit ends in
 * updateProfile, which refetches the profile.
 */
package com.briromex.savemoney.views.mainpage.perosnal;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.FragmentMainMemberCenterOldBinding;
import com.briromex.savemoney.firebase.logevent.MemberCenterAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.MenuOperationHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.handler.UserBehavior;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.manager.LoginStatusManager;
import com.briromex.savemoney.models.personal.Profile;
import com.briromex.savemoney.models.requestbody.BasePartMap;
import com.briromex.savemoney.models.requestbody.IdBody;
import com.briromex.savemoney.models.requestbody.personal.EmailBody;
import com.briromex.savemoney.models.requestbody.personal.FeedbackBody;
import com.briromex.savemoney.models.requestbody.personal.ProfileBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.networks.ICheckApiService;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ForbiddenWordUtil;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.utils.RequestBodyUtil;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.BaseFragment;
import com.briromex.savemoney.views.CommonWebViewActivity;
import com.briromex.savemoney.views.account.LoginActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MemberCenterOldFragment extends BaseFragment{

    /**
     * Prefix of the SharedPreferences key that holds the last nickname-change time; the profile id
     * is appended, so each account on the device keeps its own 30-day cooldown.
     */
    private final String LAST_CHANGE_NAME_TIME = "last_time_to_change_name_";
    /**
     * These values serve twice: as the index of the chosen row in the avatar options menu (0 =
     * camera, 1 = gallery, 2 = cancel) and as the request codes passed to startActivityForResult
     * and matched again in onActivityResult.
     */
    private final int REQUEST_CAPTURE_IMAGE = 0, REQUEST_CHOOSE_IMAGE = 1;
    /**
     * Permission request code; it shares the value 1 with REQUEST_CHOOSE_IMAGE, but the two never
     * meet because permission results and activity results arrive through separate callbacks.
     */
    private final static int REQUEST_PERMISSION = 1;

    FragmentMainMemberCenterOldBinding fragmentBinding;
    /**
     * Display model bound to the layout; replaced on every init and updated in place by
     * updateProfile, so the binding keeps the same instance between those calls.
     */
    private Profile profile;
    /**
     * Flags read by the layout's data binding to show or hide sections; init resets all three to
     * false before UserBehavior chooses which ones to raise.
     */
    private ObservableBoolean isLogin, isVerified, isNotThirdPartyLogin;

    /**
     * Image source shared between steps: takePhoto sets it to the FileProvider uri the camera
     * writes to, and a gallery pick overwrites it with the returned uri; onActivityResult then
     * copies from it.
     */
    private Uri captureImageUri;

    /**
     * Held as fields so the dialog button lambdas can read the typed text after the dialogs were
     * built; each is reassigned whenever its dialog is created.
     */
    EditText feedbackEditText, nameEditText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and the three flags are created once here; onResume only changes the flag
        // values, never the instances.
        this.fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_member_center_old, container, false);
        this.isLogin = new ObservableBoolean(false);
        this.isVerified = new ObservableBoolean(false);
        this.isNotThirdPartyLogin = new ObservableBoolean(false);
        this.fragmentBinding.setIsLogin(isLogin);
        this.fragmentBinding.setIsVerified(isVerified);
        this.fragmentBinding.setIsNotThirdPartyLogin(isNotThirdPartyLogin);
        // Listeners set here do not depend on login state, so they are attached once per view
        // rather than on each resume.
        this.initCommonView();

        return this.fragmentBinding.getRoot();
    }

    @Override
    public void onResume(){
        super.onResume();
        // getActivity can be null if the fragment is detached, so the analytics screen name is
        // reported only when a host activity exists.
        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());
        }
        // Runs on every resume so that returning from login, verification, logout or
        // reset-password screens re-evaluates the account state and refreshes the profile.
        this.init();
    }

    /**
     * Builds a fresh Profile from the cached UserData, so name, email and avatar always reflect
     * the latest cached copy when the screen comes back.
     */
    private void init(){
        UserData.ProfileData myProfileData = UserData.getMyUserData().getProfileData();
        this.profile = new Profile();
        this.profile.setName(myProfileData.getNickName());
        this.profile.setEmail(myProfileData.getEmail());
        this.profile.setImageUrl(myProfileData.getImageUrl());

        // Flags are cleared first; otherwise a user who logged out elsewhere would keep the
        // previous session's sections visible, since withoutLogin does not set any flag itself.
        this.isLogin.set(false);
        this.isVerified.set(false);
        this.isNotThirdPartyLogin.set(false);

        // Exactly which hook runs is decided inside UserBehavior; this anonymous subclass only
        // routes each hook to the matching private method.
        UserBehavior behavior = new UserBehavior(getContext(), this.fragmentBinding.frameLayout) {
            @Override
            public void withoutLogin() {
                MemberCenterOldFragment.this.withoutLogin();
            }

            @Override
            public void withoutVerifying() {
                MemberCenterOldFragment.this.withoutVerifying();
            }

            @Override
            public void normal() {
                MemberCenterOldFragment.this.enableAllOptions();
            }
        };
        behavior.execute();
    }

    private void initCommonView(){

        // Opens the system notification settings page for this app.
        this.fragmentBinding.notificationSettingCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                MemberCenterAnalyticsHelper.getInstance().setupNotifyButtonClicked();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

                // From Android O the settings screen takes the package through EXTRA_APP_PACKAGE;
                // older releases read the app_package and app_uid extras instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());

                }
                else {
                    intent.putExtra("app_package", getContext().getPackageName());
                    intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
                }
                startActivity(intent);
            }
        });

        // Tries the installed social app first and falls back to a browser link when that fails.
        this.fragmentBinding.facebookLinkButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                MemberCenterAnalyticsHelper.getInstance().facebookLinkButtonClicked();
                String facebookUrlPrefix;
                Intent intent = new Intent(Intent.ACTION_VIEW);

                // getPackageInfo throws NameNotFoundException when the app is absent; the empty
                // catch lets control fall through to the web link below.
                try {
                    //檢查手機是否有載Facebook的app ,有的話,使用fb://的形式呼叫
                    PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);

                    // Version codes at or above this threshold get the facewebmodal deep link
                    // wrapping the page address; lower ones get the page-id form of the deep link.
                    if (PackageInfoCompat.getLongVersionCode(packageInfo) >= 3002850) {

                        facebookUrlPrefix = "fb://facewebmodal/f?href=";
                        intent.setData(Uri.parse(facebookUrlPrefix + "https://www.facebook.com/examplepage/"));
                    }
                    else {

                        facebookUrlPrefix = "fb://page/";
                        intent.setData(Uri.parse(facebookUrlPrefix + "YOUR_FACEBOOK_PAGE_ID"));
                    }
                    // setPackage pins the intent to that app, so resolveActivity returns null
                    // unless that app can handle the uri, and the web fallback is used.
                    intent.setPackage("com.facebook.katana");
                    if(intent.resolveActivity(getContext().getPackageManager()) != null)
                    {
                        startActivity(intent);
                        return;
                    }
                }
                catch (PackageManager.NameNotFoundException ignored) {}

                //使用https://的形式呼叫
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage/"));
                // resolveActivity guards startActivity, which would throw
                // ActivityNotFoundException if no browser could handle the link.
                if(intent.resolveActivity(getContext().getPackageManager()) != null)
                {
                    startActivity(intent);
                }
            }
        });

        // Same app-then-web pattern, decided only by resolveActivity on the package-pinned intent,
        // without a version check.
        this.fragmentBinding.instagramLinkButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                MemberCenterAnalyticsHelper.getInstance().instagramLinkButtonClicked();
                Uri uri = Uri.parse("https://www.instagram.com/_u/example_account");
                Intent instagram = new Intent(Intent.ACTION_VIEW, uri);
                // Pinning the package makes resolveActivity null when that app is not installed,
                // which selects the plain web uri in the else branch.
                instagram.setPackage("com.instagram.android");
                if(instagram.resolveActivity(getContext().getPackageManager()) != null)
                {
                    startActivity(instagram);
                }
                else{
                    Intent w = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example_account"));
                    if(w.resolveActivity(getContext().getPackageManager()) != null)
                    {
                        startActivity(w);
                    }
                }
            }
        });

        // Opens the official website in any app that handles ACTION_VIEW for the link; nothing
        // happens if none is found.
        this.fragmentBinding.officialWebLinkButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                MemberCenterAnalyticsHelper.getInstance().officialWebsiteLinkButtonClicked();
                Intent w = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/"));
                if (w.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(w);
                }
            }
        });

        this.fragmentBinding.emailLinkButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                MemberCenterAnalyticsHelper.getInstance().customerServiceEmailLinkButtonClicked();
                String email = "service@app.example";
                // ACTION_SENDTO with a mailto uri matches only apps that handle mailto links.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                if (emailIntent.resolveActivity(getContext().getPackageManager()) != null) {

                    startActivity(emailIntent);
                } else {
                    // With no mail app, a dialog shows the address and offers to copy it to the
                    // clipboard instead.
                    CustomDialog dialog = new CustomDialog.Builder(getContext())
                            .setCancelable(false)
                            .setTitle("iCheck客服信箱")
                            .setMessage(email)
                            .setPositiveButton("複製信箱", (dialog1, which) -> {
                            dialog1.dismiss();
                            // The clip label and text are both the address; a short toast then
                            // confirms the copy.
                            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setPrimaryClip(ClipData.newPlainText(email,email));
                            Toast.makeText(getContext(), "信箱複製成功", Toast.LENGTH_SHORT).show();
                        })
                            .create();

                    dialog.show(getParentFragmentManager(), null);
                }
            }
        });

        // Two-step rating flow: a first dialog asks whether the user likes the app; the positive
        // answer goes to the store listing and the negative one opens a feedback dialog.
        this.fragmentBinding.ratingUsCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                MemberCenterAnalyticsHelper.getInstance().ratingUsButtonClicked();

                CustomDialog dialog = new CustomDialog.Builder(getContext())
                        .setCancelable(false)
                        .setTitle("幫我們評分")
                        .setMessage("感謝你使用iCheck\n還喜歡我們的設計嗎？")
                        .setPositiveButton("喜歡！", (dialog1, which) -> {
                            dialog1.dismiss();
                            MemberCenterAnalyticsHelper.getInstance().ratingUsDialogLikeButtonClicked();

                            // The market uri opens the store app's listing for this package; if
                            // nothing resolves it, the web listing for the same package id is
                            // tried.
                            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // These flags open the store in its own document task without leaving
                            // it on the back stack, so returning lands back on this screen.
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            if (goToMarket.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(goToMarket);
                            } else {
                                Intent w = new Intent(Intent.ACTION_VIEW, Uri.parse(
                                        "http://play.google.com/store/apps/details?id=" + getContext().getPackageName()));
                                if (w.resolveActivity(getActivity().getPackageManager()) != null) {
                                    startActivity(w);
                                }
                            }
                        })
                        .setNegativeButton("討厭！", (dialog1, which) -> {

                            // The negative button builds a second dialog with a text field where
                            // the user types feedback.
                            MemberCenterAnalyticsHelper.getInstance().ratingUsDialogDislikeButtonClicked();

                            dialog1.dismiss();
                            // The title colour is taken from the theme's colorMain attribute, so
                            // it follows the active theme instead of a fixed colour.
                            TypedValue colorPrimary = new TypedValue();
                            getContext().getTheme().resolveAttribute(R.attr.colorMain, colorPrimary, true);
                            int titleColor = colorPrimary.data;
                            CustomDialog feedbackDialog = new CustomDialog.Builder(getContext())
                                    .setCancelable(false)
                                    .enableEditText()
                                    .setTitle("說說iCheck哪些地方需要改進吧！")
                                    .setTitleTextColor(titleColor)
                                    .setPositiveButton("確定", (dialog3, which1) -> {
                                        dialog3.dismiss();

                                        MemberCenterAnalyticsHelper.getInstance().dislikeDialogConfirmButtonClicked();

                                        // feedbackEditText is assigned below before this dialog is
                                        // shown, so by the time the button is pressed it points at
                                        // this dialog's field.
                                        String feedback = MemberCenterOldFragment.this.feedbackEditText.getText().toString().trim();
                                        // Input that is empty after trim sends nothing; the dialog
                                        // still closes.
                                        if (!feedback.equals("")) {
                                            // The request goes through addCall and shows the
                                            // progress bar; success shows a thank-you toast and
                                            // failure passes the error to ErrorHandler for network
                                            // and unknown errors.
                                            Call<ResponseData<ResponseBody>> call = ICheckNetworkManager.getInstance().getApi().feedback(new FeedbackBody(feedback));
                                            MemberCenterOldFragment.this.addCall(call);

                                            ProgressBar.getInstance().addProgressBar(MemberCenterOldFragment.this.fragmentBinding.frameLayout);

                                            call.enqueue(new ICheckCallback<ResponseBody>() {
                                                @Override
                                                public void onSuccess(ResponseBody data) {
                                                    Toast.makeText(getContext(), "感謝你的建議！", Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onFailure(ErrorBody errorBody) {
                                                    ErrorHandler handler = new ErrorHandler(MemberCenterOldFragment.this.getContext(), errorBody);
                                                    handler.handleNetworkError();
                                                    handler.handleUnknownError();
                                                }

                                                @Override
                                                public void onRequestComplete() {
                                                    // onRequestComplete removes the progress bar, so it
                                                    // is cleared after both success and failure.
                                                    ProgressBar.getInstance().remove();
                                                }
                                            });
                                        }
                                    })
                                    .setNegativeButton("取消", (dialog4, which1) -> {

                                        MemberCenterAnalyticsHelper.getInstance().dislikeDialogCancelButtonClicked();

                                        dialog4.dismiss();
                                    })
                                    .create();

                            // Must run after create so that getEditText returns the field of this
                            // dialog instance.
                            MemberCenterOldFragment.this.feedbackEditText = feedbackDialog.getEditText();
                            MemberCenterOldFragment.this.feedbackEditText.setHint("寫下你的建議吧～（最多240字）");
                            // LengthFilter stops typing at 240 characters, matching the hint shown
                            // in the field.
                            MemberCenterOldFragment.this.feedbackEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(240)});

                            feedbackDialog.show(MemberCenterOldFragment.this.getParentFragmentManager(), null);
                        })
                        .create();
                dialog.show(MemberCenterOldFragment.this.getParentFragmentManager(), null);
            }
        });

        // Sends a fixed promotional subject and body, including a download link, through the
        // system share chooser.
        this.fragmentBinding.shareCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                MemberCenterAnalyticsHelper.getInstance().shareButtonClicked();

                shareTo("你有在用 iCheck APP嗎？",
                        "你之前說你想存錢對吧？\n\n我現在買美妝、日用品之前，都會先用 iCheck 比價，就知道哪裡賣得最便宜！\n\n我用他省了好多錢喔！你也快試用看看啦 \uD83D\uDE09" + " http://link.example/share",
                        "分享於");
            }
        });

        // Opens the privacy page inside CommonWebViewActivity; the url travels in an extra whose
        // key string is also used by the verification help link.
        this.fragmentBinding.privacyPolicyCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                MemberCenterAnalyticsHelper.getInstance().readAnnouncementButtonClicked();

                Intent intent = new Intent(getContext(), CommonWebViewActivity.class);
                intent.putExtra("Url for this web view to show", "https://www.app.example/dist/#/privacy");
                startActivity(intent);
            }
        });

        // A tap on the name text forwards to nameLayout, so it behaves exactly like a tap on the
        // row; nameLayout only has a listener after enableAllOptions, so before that the tap does
        // nothing.
        this.fragmentBinding.nameTextView.setOnClickListener(v -> {
            this.fragmentBinding.nameLayout.performClick();
        });

        // The version label is a fixed string, not read from the package info.
        this.fragmentBinding.versionTextView.setText("版號 v4.1.8");
    }

    /**
     * Signed-out state: the flags stay false from init, and the only action set up is the login
     * button leading to LoginActivity.
     */
    private void withoutLogin(){
        this.fragmentBinding.loginButton.setText("立即登入");
        this.fragmentBinding.loginButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });
    }

    /**
     * Signed-in but unverified state: profile sections are shown, the login button becomes a
     * resend-verification action, and the email card leads to LogoutWithoutVerifyingActivity.
     */
    private void withoutVerifying(){

        // isVerified stays false, so sections bound to it remain hidden in this state.
        this.isLogin.set(true);

        this.fragmentBinding.setProfile(this.profile);

        this.fragmentBinding.loginButton.setText("立即驗證");

        this.fragmentBinding.loginButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                ProgressBar.getInstance().addProgressBar(fragmentBinding.frameLayout);

                // The address is read from profile on each tap, so it is the one set by the latest
                // init.
                String email = profile.getEmail();

                // On success a dialog confirms where the mail went; its second button opens a help
                // web page whose path ends with the same address.
                Call<ResponseData<ResponseBody>> call = ICheckNetworkManager
                        .getInstance().getApi().resendVerificationEmail(new EmailBody(email));
                addCall(call);

                call.enqueue(new ICheckCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody data) {
                        new CustomDialog.Builder(getContext())
                                .setCancelable(false)
                                .setTitle("查收驗證信")
                                .setMessage("我們已經寄出信件至\n" + email + "\n請前往信箱點擊驗證連結\n完成驗證")
                                .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                                .setNegativeButton("還沒收到信嗎？", (dialog, which) -> {
                                    Intent intent = new Intent(getContext(), CommonWebViewActivity.class);
                                    intent.putExtra("Url for this web view to show", "https://www.app.example/dist/#/confirmmailQ&A/" + email);
                                    startActivity(intent);
                                })
                                .create()
                                .show(getParentFragmentManager(), null);
                    }

                    @Override
                    public void onFailure(ErrorBody errorBody) {
                        ErrorHandler handler = new ErrorHandler(MemberCenterOldFragment.this.getContext(), errorBody);
                        handler.handleNetworkError();
                        handler.handleUnknownError();
                    }

                    @Override
                    public void onRequestComplete() {
                        ProgressBar.getInstance().remove();
                    }
                });
            }
        });

        // In this state the email card leads to LogoutWithoutVerifyingActivity; enableAllOptions
        // later replaces this listener with one leading to LogoutActivity.
        this.fragmentBinding.emailCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(getContext(), LogoutWithoutVerifyingActivity.class));
            }
        });
    }

    /**
     * Fully enabled state: shows profile, email, password, avatar and name editing.
     * setOnClickListener replaces any listener from an earlier resume, so repeated calls never
     * stack handlers.
     */
    private void enableAllOptions(){
        this.isLogin.set(true);
        this.isVerified.set(true);

        // True only when the login status equals ICHECK_LOGIN; any other status, such as a
        // third-party sign-in, leaves it false and hides the parts bound to it.
        this.isNotThirdPartyLogin.set(LoginStatusManager.getInstance().getLoginStatus() == LoginStatusManager.ICHECK_LOGIN);

        this.fragmentBinding.setProfile(this.profile);

        this.fragmentBinding.emailCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                MemberCenterAnalyticsHelper.getInstance().loginEmailButtonClicked();

                startActivity(new Intent(getContext(), LogoutActivity.class));
            }
        });

        // Opens ResetPasswordActivity; this listener is set only in the fully enabled state.
        this.fragmentBinding.resetPasswordCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                MemberCenterAnalyticsHelper.getInstance().resetPasswordButtonClicked();

                startActivity(new Intent(getContext(), ResetPasswordActivity.class));
            }
        });

        // Avatar taps open the camera-or-gallery menu in onChangeAvatarButtonClick.
        this.fragmentBinding.avatarImageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                MemberCenterAnalyticsHelper.getInstance().editAvatarClicked();

                onChangeAvatarButtonClick();
            }
        });

        // Nickname editing is limited to once per 30 days, counted from the last successful change
        // stored in SharedPreferences.
        this.fragmentBinding.nameLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                MemberCenterAnalyticsHelper.getInstance().editNameClicked();

                //修改名字
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
                // A missing key defaults to 0, which yields a huge day count, so a user who has
                // never changed the name can always edit.
                Long lastTime = sharedPreferences.getLong(LAST_CHANGE_NAME_TIME + UserData.getMyUserData().getProfileData().getId(), 0);
                Long currentTime = System.currentTimeMillis();
                // Integer division by 86400000 ms, one day, rounds down: 29.9 days gives 29, which
                // still counts as locked.
                long days = (currentTime - lastTime) / 86400000;

                TypedValue colorPrimary = new TypedValue();
                getContext().getTheme().resolveAttribute(R.attr.colorMain, colorPrimary, true);
                int titleColor = colorPrimary.data;

                // Example: a change made 10 days ago gives days = 10, so the else branch opens and
                // its message says 30 - 10 = 20 days remain; at 30 or more days the edit dialog
                // opens.
                if (days >= 30) {
                    CustomDialog dialog = new CustomDialog.Builder(MemberCenterOldFragment.this.getContext())
                            .setCancelable(false)
                            .enableEditText()
                            .setTitle("更改名字")
                            .setTitleTextColor(titleColor)
                            .setMessage("更改後，你在接下來30天內無法更改暱稱。")
                            .setMessageTextColor(Color.BLACK)
                            .setPositiveButton("確定", (dialog1, which) -> {

                                MemberCenterAnalyticsHelper.getInstance().editNameDialogConfirmButtonClicked();

                                String name = MemberCenterOldFragment.this.nameEditText.getText().toString().trim();

                                // When the name contains a forbidden word, the edit dialog is not
                                // dismissed, so the user can correct the text and press confirm
                                // again.
                                if(ForbiddenWordUtil.getInstance().hasForbiddenWord(name)){
                                    CustomDialog forbiddenWordDialog = new CustomDialog.Builder(getContext())
                                            .setCancelable(false)
                                            .setTitle("偵測到違規字詞")
                                            .setMessage("哎唷，你輸入的內容好像違規了～\n請修改文字再重發！")
                                            .setPositiveButton("回去修改", (dialog3, which1) -> {
                                                dialog3.dismiss();
                                            })
                                            .create();
                                    forbiddenWordDialog.show(getParentFragmentManager(), null);

                                }
                                else {
                                    // The dialog is closed only after the name passes the check;
                                    // the update request then carries the stored token as a Bearer
                                    // authorization header.
                                    dialog1.dismiss();
                                    ProfileBody profileBody = new ProfileBody();
                                    profileBody.setName(name);
                                    Call<ResponseData<ResponseBody>> call = ICheckNetworkManager.getInstance().getApi().updateUserProfile("Bearer " + LoginData.getMyLoginData().getToken(), profileBody);
                                    MemberCenterOldFragment.this.addCall(call);
                                    ProgressBar.getInstance().addProgressBar(MemberCenterOldFragment.this.fragmentBinding.frameLayout);
                                    call.enqueue(new ICheckCallback<ResponseBody>() {
                                        @Override
                                        public void onSuccess(ResponseBody data) {
                                            Toast.makeText(getContext(), "修改暱稱成功！", Toast.LENGTH_SHORT).show();
                                            // The cooldown timestamp is saved only on success, so
                                            // a failed request does not start the 30-day lock.
                                            sharedPreferences.edit().putLong(LAST_CHANGE_NAME_TIME + UserData.getMyUserData().getProfileData().getId(), System.currentTimeMillis()).apply();
                                            updateProfile();
                                        }

                                        @Override
                                        public void onFailure(ErrorBody errorBody) {
                                            ErrorHandler handler = new ErrorHandler(MemberCenterOldFragment.this.getContext(), errorBody);
                                            handler.handleNetworkError();
                                            handler.handleUnknownError();
                                            handler.handleAuthorizedError();
                                        }

                                        @Override
                                        public void onRequestComplete() {
                                            ProgressBar.getInstance().remove();
                                        }
                                    });

                                }
                            })
                            .setNegativeButton("取消", (dialog2, which) -> {

                                MemberCenterAnalyticsHelper.getInstance().editNameDialogCancelButtonClicked();

                                dialog2.dismiss();
                            })
                            .create();

                    // The field is pre-filled with the name currently shown and capped at 10
                    // characters by the filter below.
                    MemberCenterOldFragment.this.nameEditText = dialog.getEditText();
                    MemberCenterOldFragment.this.nameEditText.setText(MemberCenterOldFragment.this.fragmentBinding.nameTextView.getText().toString());
                    MemberCenterOldFragment.this.nameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

                    // Only afterTextChanged does work; the other two methods are left empty
                    // because TextWatcher requires them.
                    MemberCenterOldFragment.this.nameEditText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Under 10 characters the hint is cleared; at the 10-character cap it
                            // shows the length-limit notice.
                            if (s.length() < 10) {
                                dialog.setEditTextHint("");
                            }
                            else {
                                dialog.setEditTextHint("暱稱最長10字");
                            }
                        }
                    });

                    dialog.show(getParentFragmentManager(), null);
                }
                else {
                    // Locked branch: shows how many days remain and a read-only field with the
                    // current name; its only button closes the dialog.
                    CustomDialog dialog = new CustomDialog.Builder(MemberCenterOldFragment.this.getContext())
                            .setCancelable(false)
                            .enableEditText()
                            .setTitle("更改名字")
                            .setTitleTextColor(titleColor)
                            .setMessage("距離下次修改暱稱時間，還有" + (30-days) + "天")
                            .setMessageTextColor(Color.BLACK)
                            .setPositiveButton("我知道了", (dialog1, which) -> {
                                dialog1.dismiss();
                            })
                            .create();

                    MemberCenterOldFragment.this.nameEditText = dialog.getEditText();
                    MemberCenterOldFragment.this.nameEditText.setText(MemberCenterOldFragment.this.fragmentBinding.nameTextView.getText().toString());
                    MemberCenterOldFragment.this.nameEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_acacac));
                    // The field is greyed and disabled so the name can be seen but not edited
                    // during the cooldown.
                    MemberCenterOldFragment.this.nameEditText.setEnabled(false);

                    dialog.show(getParentFragmentManager(), null);
                }
            }
        });
    }

    private void onChangeAvatarButtonClick(){
        // Row order matters: its positions 0 and 1 match REQUEST_CAPTURE_IMAGE and
        // REQUEST_CHOOSE_IMAGE, and index 2 (cancel) matches no case, so it only closes the menu.
        ArrayList<String> options = new ArrayList<String>(
                Arrays.asList("透過相機拍一張", "從相簿找圖片", "取消")
        );

        MenuOperationHandler.showOptionsDialog(this.getContext(), options, (dialog1, index) -> {
            switch (index) {
                case REQUEST_CAPTURE_IMAGE:

                    // Without CAMERA permission the request is made first; takePhoto then runs
                    // from onRequestPermissionsResult once the grant arrives.
                    if (ActivityCompat.checkSelfPermission(this.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
                    }
                    else {
                        takePhoto();
                    }
                    break;
                case REQUEST_CHOOSE_IMAGE:
                    // The gallery picker returns the chosen image's uri in the result intent,
                    // which onActivityResult reads.
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, REQUEST_CHOOSE_IMAGE);
                    break;
            }
        });
    }

    /**
     * Starts the camera with a target file, so the full-size image is written to captureImageUri
     * rather than returned in the result intent.
     */
    private void takePhoto(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Create the File where the photo should go
        File photoFile = null;
        // If the file cannot be created, photoFile stays null and the camera is not started.
        try {
            photoFile = this.createImageFile();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {

            // The authority is the package name plus .provider, so a FileProvider with that
            // authority must be declared for getUriForFile to succeed.
            this.captureImageUri = FileProvider.getUriForFile(getContext(),
                    getActivity().getPackageName() + ".provider", photoFile);

            // EXTRA_OUTPUT tells the camera where to write, which is why the capture branch of
            // onActivityResult reads no data from the returned intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.captureImageUri);
            startActivityForResult(takePictureIntent, REQUEST_CAPTURE_IMAGE);
        }
    }

    private void shareTo(String subject, String body, String chooserTitle) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(sharingIntent, chooserTitle));
    }

    /**
     * Creates an empty jpg in the app's external Pictures folder for the camera to write into; the
     * caller receives it through captureImageUri.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // createTempFile adds random characters between prefix and suffix, so two files made
        // within the same millisecond still get different names.
        String imageFileName = "IMG_" + timeStamp;
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // The file is also handed to the hosting activity through addFile whenever that activity
        // is a BaseActivity.
        if(this.getActivity() instanceof BaseActivity) {
            BaseActivity currentMainActivity  = (BaseActivity) this.getActivity();
            currentMainActivity.addFile(image);
        }

        // deleteOnExit asks the JVM to remove the file when it shuts down normally.
        image.deleteOnExit();

        return image;
    }

    /**
     * Handles both avatar sources with one path: pick the source uri, copy its bytes into a new
     * temp jpg, then upload that file as a multipart part.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results skip everything, so no upload starts.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Capture leaves captureImageUri as set by takePhoto; a pick replaces it with the
                // uri returned by the gallery.
                case REQUEST_CAPTURE_IMAGE: break;
                case REQUEST_CHOOSE_IMAGE:
                    this.captureImageUri = data.getData();
                    break;
                // Any other request code returns before the copy, so unrelated results never
                // trigger an upload.
                default:
                    return;
            }

            File imageFile = null;

            try {
                // A fresh copy is made whichever source was chosen, so the upload always reads a
                // local file in the app's Pictures folder.
                imageFile = File.createTempFile(
                        "IMG_",  /* prefix */
                        ".jpg",         /* suffix */
                        getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
                );

                if(this.getActivity() instanceof BaseActivity)
                {
                    BaseActivity currentMainActivity  = (BaseActivity) this.getActivity();
                    currentMainActivity.addFile(imageFile);
                }

                // try-with-resources closes both streams even when reading fails; the input comes
                // from the ContentResolver, so both file and content uris work.
                try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                     InputStream inputStream = getContext().getContentResolver().openInputStream(this.captureImageUri)) {
                    // Copies in 8192-byte chunks until read returns -1, writing only the bytes
                    // read in each pass.
                    byte[] buffer = new byte[8192];
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, length);
                    }
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }finally {
                // Runs on every path, so the copy is marked for deletion at exit whether or not
                // the copy succeeded.
                if(imageFile != null)
                    imageFile.deleteOnExit();
            }

            // The multipart field is named Avatar and keeps the temp file's name; the request also
            // carries the Bearer token and the shared config parts from BasePartMap.
            okhttp3.RequestBody requestBody = RequestBodyUtil.fileToRequestBody(imageFile);
            // Reached only after a full copy, since both catch blocks return first.
            okhttp3.MultipartBody.Part multipartBody = okhttp3.MultipartBody.Part.createFormData("Avatar",
                    imageFile.getName(), requestBody);
            // On success a toast confirms the change and updateProfile refetches the new avatar;
            // failures go through ErrorHandler, including authorization errors.
            Call<ResponseData<ResponseBody>> call = ICheckNetworkManager.getInstance().getApi().changeAvatar(
                    "Bearer " + LoginData.getMyLoginData().getToken(), multipartBody, BasePartMap.getInstance().getConfigBodyMap());
            this.addCall(call);
            ProgressBar.getInstance().addProgressBar(this.fragmentBinding.frameLayout);
            call.enqueue(new ICheckCallback<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody data) {
                    Toast.makeText(getContext(), "修改頭像成功！", Toast.LENGTH_SHORT).show();
                    updateProfile();
                }

                @Override
                public void onFailure(ErrorBody errorBody) {
                    ErrorHandler handler = new ErrorHandler(MemberCenterOldFragment.this.getContext(), errorBody);
                    handler.handleNetworkError();
                    handler.handleUnknownError();
                    handler.handleAuthorizedError();
                    handler.handleAPIError(apiError -> {

                    });
                }

                @Override
                public void onRequestComplete() {
                    ProgressBar.getInstance().remove();
                }
            });
        }
    }

    /**
     * Retries takePhoto only for this request code with a single granted result; a denial or any
     * other result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION
                && grantResults.length == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            takePhoto();
        }
    }

    /**
     * Refetches the profile by login id, replaces the cached UserData, and copies the new name and
     * avatar into the Profile instance passed to the binding; the email field is left unchanged.
     */
    final void updateProfile() {
        ICheckApiService iCheckApiService = ICheckNetworkManager.getInstance().getApi();
        ProgressBar.getInstance().addProgressBar(this.fragmentBinding.frameLayout);
        iCheckApiService.getProfile(new IdBody(LoginData.getMyLoginData().getId())).enqueue(new ICheckCallback<UserData>() {
            @Override
            public void onSuccess(UserData data) {
                // The cache is replaced first so the next init, on the following resume, builds
                // its Profile from the fresh data.
                UserData.setMyUserData(data);
                UserData.ProfileData profileData = data.getProfileData();
                profile.setName(profileData.getNickName());
                profile.setImageUrl(profileData.getImageUrl());
            }

            @Override
            public void onFailure(ErrorBody errorBody) {

            }

            @Override
            public void onRequestComplete() {
                ProgressBar.getInstance().remove();
            }
        });
    }
}
