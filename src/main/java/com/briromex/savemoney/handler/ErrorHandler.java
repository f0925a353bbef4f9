/*
 * Turns a failed request's ErrorBody into user-facing handling. A caller creates one ErrorHandler
 * per failure and calls the handle methods. Each method acts only when the error type matches its
 * own, so a caller can invoke every one of them in turn. handleAPIError must run before
 * handleUnknownError on the same instance, because an API error that no handler processed falls
 * through to the generic server dialog. Dialogs are shown only when the context is an
 * AppCompatActivity, and each one replaces any dialog already shown under the shared tag.
 */
package com.briromex.savemoney.handler;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.firebase.logevent.AnalyticsHelper;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.views.account.LoginActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;

public class ErrorHandler {

    public interface APIErrorHandler {
        void handle(ICheckCallback.ErrorBody errorBody);
    }

    /**
     * All three dialogs share this tag, so a new failure dialog finds and dismisses the previous
     * one instead of stacking on top of it.
     */
    private static final String REQUEST_FAILURE_DIALOG_TAG = "Request failure dialog tag";
    private Context context;
    private ICheckCallback.ErrorBody errorBody;
    /**
     * Only handleAPIError sets this, and only when a handler actually ran; handleUnknownError
     * reads it to avoid a second dialog for the same API error.
     */
    private boolean isApiErrorExecuted;

    public ErrorHandler(Context context, ICheckCallback.ErrorBody errorBody) {
        this.context = context;
        this.errorBody = errorBody;
        this.isApiErrorExecuted  = false;
    }

    /**
     * Handle if there is a network error
     */
    public void handleNetworkError() {
        try {
            // A context that is not an AppCompatActivity skips the dialog entirely, because there
            // is no support fragment manager to show it in.
            if (errorBody.getErrorType() == ICheckCallback.ErrorBody.NETWORK_ERROR && context instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) context;

                Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(REQUEST_FAILURE_DIALOG_TAG);
                if (dialog instanceof DialogFragment) {
                    ((DialogFragment) dialog).dismiss();
                }

                // The dialog is not cancelable, so the user must press the button to close it.
                new CustomDialog.Builder(context)
                        .setCancelable(false)
                        .setTitle("網路連線不穩")
                        .setMessage("目前網路連線似乎有問題，\n請切換網路環境或稍後再使用")
                        .setPositiveButton("我知道了", (di, i) -> {
                            di.dismiss();
                        }).create().show(activity.getSupportFragmentManager(), REQUEST_FAILURE_DIALOG_TAG);
            }
        } catch (IllegalStateException | Fragment.InstantiationException exception) {
            exception.printStackTrace();
            AnalyticsHelper.getInstance().logException(exception);
        }
    }

    /**
     * Handle if there is a API error
     */
    public void handleAPIError(APIErrorHandler apiErrorHandler) {
        try {
            // With a null handler the flag stays false, so handleUnknownError will show the
            // generic dialog for this API error.
            if (errorBody.getErrorType() == ICheckCallback.ErrorBody.API_ERROR && apiErrorHandler != null) {
                isApiErrorExecuted = true;
                apiErrorHandler.handle(errorBody);
            }
        } catch (IllegalStateException | Fragment.InstantiationException exception) {
            exception.printStackTrace();
            AnalyticsHelper.getInstance().logException(exception);
        }
    }

    /**
     * Handle if the user authorized is overdue
     */
    public void handleAuthorizedError() {
        try {
            if (errorBody.getErrorType() == ICheckCallback.ErrorBody.AUTHORIZED_ERROR && context instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) context;

                Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(REQUEST_FAILURE_DIALOG_TAG);
                if (dialog instanceof DialogFragment) {
                    ((DialogFragment) dialog).dismiss();
                }

                new CustomDialog.Builder(activity)
                        .setCancelable(false)
                        .setTitle("會員帳號已被登出")
                        .setMessage("會員帳號已被登出\n請重新登入")
                        .setNegativeButton("繼續使用", (di, i) -> {
                            di.dismiss();
                        })
                        .setPositiveButton("登入", (di, i) -> {
                            // Opens login on top of the current screen. Any activity other than
                            // MainActivity is also finished, while MainActivity is left open
                            // beneath the login screen.
                            Intent intent = new Intent(activity, LoginActivity.class);
                            activity.startActivity(intent);
                            if (!(activity instanceof MainActivity)){
                                activity.finish();
                            }
                        }).create()
                        .show(activity.getSupportFragmentManager(), REQUEST_FAILURE_DIALOG_TAG);
            }
        } catch (IllegalStateException | Fragment.InstantiationException exception) {
            exception.printStackTrace();
            AnalyticsHelper.getInstance().logException(exception);
        }
    }

    /**
     * Handle if there is a unidentified error
     */
    public void handleUnknownError() {
        try {
            // Example: an API_ERROR for which handleAPIError was never called, or was called with
            // null, lands here and gets the generic server dialog.
            if (errorBody.getErrorType() == ICheckCallback.ErrorBody.UNKNOWN_ERROR
                    || (errorBody.getErrorType() == ICheckCallback.ErrorBody.API_ERROR && !isApiErrorExecuted)) {
                if (context instanceof AppCompatActivity) {
                    AppCompatActivity activity = (AppCompatActivity) context;

                    Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(REQUEST_FAILURE_DIALOG_TAG);
                    if (dialog instanceof DialogFragment) {
                        ((DialogFragment) dialog).dismiss();
                    }

                    new CustomDialog.Builder(activity)
                            .setCancelable(false)
                            .setTitle("伺服器不穩")
                            .setMessage("哎呀！好像有什麼狀況發生了？\n團隊正在確認中，請稍後再使用。")
                            .setPositiveButton("我知道了", (di, i) -> {
                                di.dismiss();
                            }).create().show(activity.getSupportFragmentManager(), REQUEST_FAILURE_DIALOG_TAG);
                }
            }
        } catch (IllegalStateException | Fragment.InstantiationException exception) {
            exception.printStackTrace();
            AnalyticsHelper.getInstance().logException(exception);
        }
    }
}
