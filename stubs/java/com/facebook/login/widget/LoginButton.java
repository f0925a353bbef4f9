/*
 * Stand-in for the Facebook SDK's LoginButton (Facebook login can't be had here): a plain Button
 * that, when clicked, starts a stand-in login with its permissions through LoginManager (see
 * there for the settings and how a test completes the login) and then calls any click listener
 * the app set.
 */
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {
    private final List<String> permissions = new ArrayList<>();
    private OnClickListener externalListener;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getText() == null || getText().length() == 0) {
            // The default label is this fixed text, where the SDK's LoginButton takes its label
            // from localized string resources.
            setText("使用 Facebook 登入");
        }
        // Each click starts a login, even when an account is already logged in; the SDK's
        // LoginButton offers logout instead.
        super.setOnClickListener(view -> {
            Activity activity = findActivity(getContext());
            if (activity == null) {
                throw new FacebookException("LoginButton is not in an Activity");
            }
            LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
            if (externalListener != null) {
                externalListener.onClick(view);
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        externalListener = listener;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
    }

    public void setPermissions(String... permissions) {
        setPermissions(Arrays.asList(permissions));
    }

    public void setReadPermissions(List<String> permissions) {
        setPermissions(permissions);
    }

    public void setReadPermissions(String... permissions) {
        setPermissions(Arrays.asList(permissions));
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
