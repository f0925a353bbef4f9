/*
 * Builds the modal prompts shown when a member action needs a logged-in or email-verified account.
 * Most public entry points only pick a string resource and pass it to one of two shared private
 * builders. The login prompts open LoginActivity. On confirm, the verification prompts enqueue a
 * request that resends the verification email and cover the given parent view with the shared
 * progress overlay; on success they show a follow-up dialog with the address and a button to a
 * help web page. Every dialog is shown only when the context is an AppCompatActivity, whose
 * fragment manager hosts it; otherwise the call does nothing. The two price-check methods also
 * report closure through a Listener.
 */
package com.briromex.savemoney.views.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.requestbody.personal.EmailBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.views.BaseActivity;
import com.briromex.savemoney.views.CommonWebViewActivity;
import com.briromex.savemoney.views.account.LoginActivity;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Holds only static methods and keeps no state between calls, so each call builds and shows its
 * own dialogs.
 */
public class UserBehaviorDialog {

    /**
     * Used only by the price-check dialogs. It fires when the user leaves without going on to log
     * in: on cancel in both, and on acknowledging the sent-mail dialog in the verification flow.
     * The login confirm button does not fire it.
     */
    public interface Listener {
        void onDialogClosed();
    }

    // 評分
    public static void ratingWithoutLoginDialog(Context context) {
        // Only the message differs between the login variants; the title and buttons come from
        // requestLoginDialog.
        requestLoginDialog(context, context.getString(R.string.rating_without_login));
    }

    public static void ratingWithoutVerifyingDialog(Context context, ViewGroup parentView, String email) {
        // The email is both sent to the resend endpoint and printed in the confirmation dialog;
        // parentView receives the progress overlay while the request runs.
        requestEmailVerificationDialog(context, parentView, context.getString(R.string.rating_without_verifying), email);
    }

    // 點讚評論
    public static void likeReviewWithoutLoginDialog(Context context) {
        requestLoginDialog(context, context.getString(R.string.like_review_without_login));
    }

    public static void likeReviewWithoutVerifyingDialog(Context context, ViewGroup parentView, String email) {
        requestEmailVerificationDialog(context, parentView, context.getString(R.string.like_review_without_verifying), email);
    }

    // 發問
    public static void askWithoutLoginDialog(Context context) {
        requestLoginDialog(context, context.getString(R.string.ask_without_login));
    }

    public static void askWithoutVerifyingDialog(Context context, ViewGroup parentView, String email) {
        requestEmailVerificationDialog(context, parentView, context.getString(R.string.ask_without_verifying), email);
    }

    // 回答提問
    public static void answerWithoutLoginDialog(Context context) {
        requestLoginDialog(context, context.getString(R.string.answer_without_login));
    }

    public static void answerWithoutVerifyingDialog(Context context, ViewGroup parentView, String email) {
        requestEmailVerificationDialog(context, parentView, context.getString(R.string.answer_without_verifying), email);
    }

    // 收藏商品
    public static void collectProductWithoutLoginDialog(Context context) {
        requestLoginDialog(context, context.getString(R.string.collect_product_without_login));
    }

    public static void collectProductWithoutVerifyingDialog(Context context, ViewGroup parentView, String email) {
        requestEmailVerificationDialog(context, parentView, context.getString(R.string.collect_product_without_verifying), email);
    }

    // 收藏文章
    public static void collectArticleWithoutLoginDialog(Context context) {
        requestLoginDialog(context, context.getString(R.string.collect_product_without_login));
    }

    public static void collectArticleWithoutVerifyingDialog(Context context, ViewGroup parentView, String email) {
        requestEmailVerificationDialog(context, parentView, context.getString(R.string.collect_product_without_verifying), email);
    }

    // 價格回報
    public static void priceReportWithoutLoginDialog(Context context) {
        requestLoginDialog(context, context.getString(R.string.price_report_without_login));
    }

    public static void priceReportWithoutVerifyingDialog(Context context, ViewGroup parentView, String email) {
        requestEmailVerificationDialog(context, parentView, context.getString(R.string.price_report_without_verifying), email);
    }

    // 查詢價格一覽
    public static void priceCheckWithoutLoginDialog(Fragment fragment, Listener listener) {
        Context context = fragment.getContext();
        // The login prompt is built here rather than through requestLoginDialog so that login can
        // be started through the fragment and the listener can be notified on cancel. A detached
        // fragment returns a null context, which fails this test, so no dialog appears.
        if (context instanceof AppCompatActivity)
            new CustomDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("請先登入會員")
                    .setMessage(context.getString(R.string.price_check_without_login))
                    .setPositiveButton("立即登入", (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent(context, LoginActivity.class);
                        // Started through the fragment with request code 1, so the login result is
                        // delivered to that fragment's onActivityResult rather than lost as with a
                        // plain startActivity.
                        fragment.startActivityForResult(intent, 1);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                        listener.onDialogClosed();
                    }).create().show(((AppCompatActivity) context).getSupportFragmentManager(), null);
    }

    public static void priceCheckWithoutVerifyingDialog(Context context, ViewGroup parentView, String email, Listener listener) {
        // Same request, overlay and follow-up dialog as requestEmailVerificationDialog, except
        // that the listener is also called when the user acknowledges the sent-mail dialog.
        if (context instanceof AppCompatActivity)
            new CustomDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("請先驗證會員")
                    .setMessage(context.getString(R.string.price_check_without_verifying))
                    .setPositiveButton("立即驗證", (dialog, which) -> {
                        dialog.dismiss();
                        Call<ResponseData<ResponseBody>> call = ICheckNetworkManager.getInstance()
                                .getApi().resendVerificationEmail(new EmailBody(email));
                        // Hands the call to the activity's addCall; a context that is an
                        // AppCompatActivity but not a BaseActivity skips this, and the request
                        // still runs.
                        if (context instanceof BaseActivity)
                            ((BaseActivity) context).addCall(call);
                        // The overlay is added before the request is enqueued and is taken down in
                        // onRequestComplete.
                        ProgressBar.getInstance().addProgressBar(parentView);

                        ICheckCallback<ResponseBody> callback = new ICheckCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody response) {
                                new CustomDialog.Builder(context)
                                        .setCancelable(false)
                                        .setTitle("查收驗證信")
                                        .setMessage("我們已經寄出信件至\n" + email + "\n請前往信箱點擊驗證連結\n完成驗證")
                                        .setPositiveButton("我知道了", (alertDialog, alertWhich) -> {
                                            alertDialog.dismiss();
                                            listener.onDialogClosed();
                                        })
                                        .setNegativeButton("還沒收到信嗎？", (alertDialog, alertWhich) -> {
                                            // This button does not dismiss the sent-mail dialog,
                                            // so the dialog is still showing when the user returns
                                            // from the web page.
                                            Intent intent = new Intent(context, CommonWebViewActivity.class);
                                            // The email is appended as-is as the last path segment
                                            // of the help page address.
                                            intent.putExtra("Url for this web view to show", "https://app.example/dist/#/confirmmailQ&A/" + email);
                                            context.startActivity(intent);
                                        }).create()
                                        .show(((AppCompatActivity) context).getSupportFragmentManager(), null);
                            }

                            @Override
                            public void onFailure(ErrorBody errorBody) {
                                // Both handlers run, in this order, on one ErrorHandler built from
                                // the failure body.
                                ErrorHandler errorHandler = new ErrorHandler(context, errorBody);
                                errorHandler.handleNetworkError();
                                errorHandler.handleUnknownError();
                            }

                            @Override
                            public void onRequestComplete() {
                                ProgressBar.getInstance().remove();
                            }
                        };
                        // enqueue runs the request asynchronously, so this click handler returns
                        // at once and the follow-up dialog comes from the callback.
                        call.enqueue(callback);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                        listener.onDialogClosed();
                    }).create().show(((AppCompatActivity) context).getSupportFragmentManager(), null);
    }

    /**
     * Used by every login variant except price check. The confirm button uses a plain
     * startActivity, so no result comes back to the caller, and cancel only dismisses.
     */
    private static void requestLoginDialog(Context context, String message) {
        if (context instanceof AppCompatActivity)
            new CustomDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("請先登入會員")
                    .setMessage(message)
                    .setPositiveButton("立即登入", (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show(((AppCompatActivity) context).getSupportFragmentManager(), null);
    }

    /**
     * Shared verification prompt for every variant except price check. Without a listener,
     * acknowledging the sent-mail dialog only dismisses it.
     */
    private static void requestEmailVerificationDialog(Context context, ViewGroup parentView, String message, String email) {
        if (context instanceof AppCompatActivity)
            new CustomDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle("請先驗證會員")
                    .setMessage(message)
                    .setPositiveButton("立即驗證", (dialog, which) -> {
                        dialog.dismiss();
                        Call<ResponseData<ResponseBody>> call = ICheckNetworkManager.getInstance()
                                .getApi().resendVerificationEmail(new EmailBody(email));
                        if (context instanceof BaseActivity)
                            ((BaseActivity) context).addCall(call);
                        ProgressBar.getInstance().addProgressBar(parentView);

                        ICheckCallback<ResponseBody> callback = new ICheckCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody response) {
                                new CustomDialog.Builder(context)
                                        .setCancelable(false)
                                        .setTitle("查收驗證信")
                                        .setMessage("我們已經寄出信件至\n" + email + "\n請前往信箱點擊驗證連結\n完成驗證")
                                        .setPositiveButton("我知道了", (alertDialog, alertWhich) -> {
                                            alertDialog.dismiss();
                                        })
                                        .setNegativeButton("還沒收到信嗎？", (alertDialog, alertWhich) -> {
                                            Intent intent = new Intent(context, CommonWebViewActivity.class);
                                            intent.putExtra("Url for this web view to show", "https://app.example/dist/#/confirmmailQ&A/" + email);
                                            context.startActivity(intent);
                                        }).create()
                                        .show(((AppCompatActivity) context).getSupportFragmentManager(), null);
                            }

                            @Override
                            public void onFailure(ErrorBody errorBody) {
                                ErrorHandler errorHandler = new ErrorHandler(context, errorBody);
                                errorHandler.handleNetworkError();
                                errorHandler.handleUnknownError();
                            }

                            @Override
                            public void onRequestComplete() {
                                ProgressBar.getInstance().remove();
                            }
                        };
                        // The request starts only after the callback is fully built; the progress
                        // overlay is already visible at this point.
                        call.enqueue(callback);
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show(((AppCompatActivity) context).getSupportFragmentManager(), null);
    }
}
