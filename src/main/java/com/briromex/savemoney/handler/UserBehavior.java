/*
 * Decides, from the stored login data and possibly the server, which of three abstract hooks to
 * run for an action that needs a signed-in, verified account. execute handles the local cases
 * directly. For a known but unverified account, updateAccountStatus asks the server for the
 * account status. If the account is now verified, it logs in again with the saved credentials
 * before calling normal. Subclasses supply withoutLogin, withoutVerifying and normal, and in the
 * server path these run from network callbacks after execute has returned.
 */
package com.briromex.savemoney.handler;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.requestbody.IdBody;
import com.briromex.savemoney.models.requestbody.account.LoginBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.AccountStatus;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.KeystoreCipher;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.views.BaseActivity;

import retrofit2.Call;

public abstract class UserBehavior {

    private Context context;
    private ViewGroup loadingView;

    public UserBehavior(Context context, ViewGroup loadingView) {
        this.context = context;
        this.loadingView = loadingView;
    }

    public void execute() {
        LoginData loginData = LoginData.getMyLoginData();
        // Status 1 with a non-empty token runs normal, and status 0 with a non-empty id checks the
        // server. Any other combination, such as status 1 with an empty token or an empty id, is
        // treated as not logged in.
        if (loginData.getStatus() == 1 && !loginData.getToken().equals("")) {
            normal();
        } else if (!loginData.getId().equals("") && loginData.getStatus() == 0) {
            updateAccountStatus();
        } else {
            withoutLogin();
        }
    }

    private void updateAccountStatus() {
        LoginData loginData = LoginData.getMyLoginData();

        ProgressBar.getInstance().addProgressBar(loadingView);
        Call<ResponseData<AccountStatus>> call = ICheckNetworkManager.getInstance().getApi().getAccountStatus(new IdBody(loginData.getId()));

        // Registering the call passes it to the BaseActivity's addCall; other contexts run it
        // without registering.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).addCall(call);
        }

        call.enqueue(new ICheckCallback<AccountStatus>() {
            @Override
            public void onSuccess(AccountStatus data) {
                // Any status other than 1, a failed request, or missing saved credentials ends in
                // withoutVerifying.
                if (data.getAccountStatus() == 1) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
                    String account = sharedPreferences.getString("login_account", "");
                    // The saved password goes through KeystoreCipher.decrypt before use.
                    String password = KeystoreCipher.decrypt(sharedPreferences.getString("login_password", ""));

                    if (!account.equals("") && !password.equals("")) {
                        ProgressBar.getInstance().addProgressBar(loadingView);
                        Call<ResponseData<LoginData>> loginCall = ICheckNetworkManager.getInstance().getApi().login(new LoginBody(account, password));

                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).addCall(loginCall);
                        }

                        loginCall.enqueue(new ICheckCallback<LoginData>() {
                            @Override
                            public void onSuccess(LoginData data) {
                                // The fresh login data replaces the in-memory copy, and its status
                                // and token are written back to the same preferences. Later
                                // execute calls then decide from this response's status and token.
                                LoginData.setMyLoginData(data);

                                sharedPreferences.edit()
                                        .putInt("login_user_status", data.getStatus())
                                        .putString("login_user_token", data.getToken())
                                        .apply();

                                normal();
                            }

                            @Override
                            public void onFailure(ErrorBody errorBody) {
                                withoutVerifying();
                            }

                            @Override
                            public void onRequestComplete() {
                                ProgressBar.getInstance().remove();
                            }
                        });
                    } else {
                        withoutVerifying();
                    }
                } else {
                    withoutVerifying();
                }
            }

            @Override
            public void onFailure(ErrorBody errorBody) {
                withoutVerifying();
            }

            @Override
            public void onRequestComplete() {
                ProgressBar.getInstance().remove();
            }
        });
    }

    public abstract void withoutLogin();

    public abstract void withoutVerifying();

    public abstract void normal();
}
