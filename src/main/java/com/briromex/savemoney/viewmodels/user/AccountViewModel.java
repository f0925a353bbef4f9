package com.briromex.savemoney.viewmodels.user;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.requestbody.IdBody;
import com.briromex.savemoney.models.requestbody.account.LoginBody;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.AccountStatus;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.KeystoreCipher;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Tells a screen whether the current user may use member features, with the same rules as
 * UserBehavior: a verified login with a token can act at once; a stored login whose email was not
 * verified yet asks the server again and, once verified, logs in silently with the stored email
 * and password digest; anything else is not logged in. Each checkStatus() publishes one
 * accountStatus value: 0 usable, 1 not verified, 2 not logged in. A failed request publishes its
 * error through apiErrorBody instead.
 */
public class AccountViewModel extends AndroidViewModel {

    private static final int USABLE = 0;
    private static final int NOT_VERIFIED = 1;
    private static final int NOT_LOGGED_IN = 2;

    private final MutableLiveData<ICheckCallback.ErrorBody> apiErrorBody = new MutableLiveData<>();
    private final MutableLiveData<Integer> accountStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    private final List<Call> callList = new ArrayList<>();

    public AccountViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ICheckCallback.ErrorBody> getApiErrorBody() {
        return apiErrorBody;
    }

    public LiveData<Integer> getAccountStatus() {
        return accountStatus;
    }

    public LiveData<Boolean> isLoading() {
        return isLoading;
    }

    /**
     * Must be called on the main thread; the answer arrives through accountStatus, at once when no
     * request is needed.
     */
    public void checkStatus() {
        LoginData loginData = LoginData.getMyLoginData();
        if (loginData.getStatus() == 1 && !loginData.getToken().equals("")) {
            accountStatus.setValue(USABLE);
        } else if (!loginData.getId().equals("") && loginData.getStatus() == 0) {
            updateAccountStatus(loginData.getId());
        } else {
            accountStatus.setValue(NOT_LOGGED_IN);
        }
    }

    /**
     * Asks the server whether the email has been verified since the login was stored.
     */
    private void updateAccountStatus(String userId) {
        isLoading.setValue(true);
        Call<ResponseData<AccountStatus>> call = ICheckNetworkManager.getInstance().getApi()
                .getAccountStatus(new IdBody(userId));
        callList.add(call);
        call.enqueue(new ICheckCallback<AccountStatus>() {
            @Override
            public void onSuccess(AccountStatus data) {
                if (data != null && data.getAccountStatus() == 1) {
                    reLogin();
                } else {
                    accountStatus.setValue(NOT_VERIFIED);
                }
            }

            @Override
            public void onFailure(ErrorBody errorBody) {
                apiErrorBody.setValue(errorBody);
            }

            @Override
            public void onRequestComplete() {
                isLoading.setValue(false);
            }
        });
    }

    /**
     * The email is verified now, but the stored token was issued before that: logs in again with
     * the stored email and password digest to get a verified token.
     */
    private void reLogin() {
        SharedPreferences sharedPreferences = getApplication()
                .getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
        String account = sharedPreferences.getString("login_account", "");
        String password = KeystoreCipher.decrypt(sharedPreferences.getString("login_password", ""));

        // Third-party logins store no email and password, so they cannot log in again here.
        if (account.equals("") || password.equals("")) {
            accountStatus.setValue(NOT_VERIFIED);
            return;
        }

        isLoading.setValue(true);
        Call<ResponseData<LoginData>> call = ICheckNetworkManager.getInstance().getApi()
                .login(new LoginBody(account, password));
        callList.add(call);
        call.enqueue(new ICheckCallback<LoginData>() {
            @Override
            public void onSuccess(LoginData data) {
                if (data == null) {
                    accountStatus.setValue(NOT_VERIFIED);
                    return;
                }
                LoginData.setMyLoginData(data);
                sharedPreferences.edit()
                        .putInt("login_user_status", data.getStatus())
                        .putString("login_user_token", data.getToken())
                        .apply();
                accountStatus.setValue(data.getStatus() == 1 ? USABLE : NOT_VERIFIED);
            }

            @Override
            public void onFailure(ErrorBody errorBody) {
                apiErrorBody.setValue(errorBody);
            }

            @Override
            public void onRequestComplete() {
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Cancels what is still running, so no answer reaches a screen that is gone.
     */
    @Override
    protected void onCleared() {
        for (Call call : callList) {
            call.cancel();
        }
        callList.clear();
        super.onCleared();
    }
}
