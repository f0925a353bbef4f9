package com.briromex.savemoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.models.product.Product;
import com.briromex.savemoney.utils.DigestUtil;
import com.briromex.savemoney.views.LaunchActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import stubserver.BackendServer;

/**
 * Runs the app as a phone would, against the backend stand-in server: one server for the whole test
 * run, because the app's network manager keeps the first server address it is given.
 */
public final class TestApp {
    private static BackendServer server;

    private TestApp() {
    }

    /** Starts the stand-in server once and points the remote config's serverDomain at it. */
    public static synchronized String serverUrl() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty("remoteconfig.serverDomain", server.baseUrl());
        return server.baseUrl();
    }

    /** Runs the main looper until the condition holds (network callbacks arrive on it). */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, once it has started one of that class. */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        idleUntil("start of " + type.getSimpleName(), () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && found[0] == null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                } else {
                    intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Starts the activity the intent names, as the system would. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The launcher activity, after the remote config gate. */
    public static LaunchActivity open() {
        serverUrl();
        return Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    /** The launcher activity through to MainActivity, as a phone opens the app. */
    public static MainActivity openToMain() {
        open();
        return launch(MainActivity.class, nextStarted(MainActivity.class));
    }

    /**
     * A login the app saved on an earlier run (as LoginViewModel.setLoginData keeps it); LaunchActivity
     * restores it. The seed users and tokens are in stubs/java/stubserver/seed.json.
     */
    public static void saveLogin(String userId, String token, int status, String email, String password) {
        RuntimeEnvironment.getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE).edit()
                .putString("login_user_id", userId)
                .putString("login_user_token", token)
                .putInt("login_user_status", status)
                .putString("login_way", "iCheck_login")
                .putString("login_account", email)
                .putString("login_password", DigestUtil.sha256Digest(password))
                .apply();
    }

    /** The dialog fragment on screen, once one shows. */
    public static DialogFragment dialog(FragmentActivity activity) {
        DialogFragment[] found = new DialogFragment[1];
        idleUntil("a dialog", () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.getView() != null) {
                    found[0] = (DialogFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Every text a view tree shows, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Scrolls the home screen to the product and taps it; returns the intent of the page the app starts. */
    public static Intent tapProduct(MainActivity main, String productId) {
        RecyclerView[] row = new RecyclerView[1];
        int[] position = {-1};
        idleUntil("product " + productId + " on the home screen", () -> {
            for (RecyclerView list : lists(main.getWindow().getDecorView(), new ArrayList<>())) {
                CommonAdapter adapter = list.getAdapter() instanceof CommonAdapter ? (CommonAdapter) list.getAdapter() : null;
                for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                    if (adapter.getItemModel(i) instanceof Product && productId.equals(((Product) adapter.getItemModel(i)).getId())) {
                        row[0] = list;
                        position[0] = i;
                    }
                }
                if (row[0] == null) {
                    list.scrollBy(0, list.getHeight() / 2);
                }
            }
            return row[0] != null;
        });
        row[0].scrollToPosition(position[0]);
        idleUntil("the product's cell", () -> row[0].findViewHolderForAdapterPosition(position[0]) != null);
        row[0].findViewHolderForAdapterPosition(position[0]).itemView.findViewById(R.id.main_constraintLayout).performClick();
        return nextStarted(ProductInformationActivity.class);
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** A member registered and verified through the server's API, as another phone would; returns {id, token}. */
    public static String[] newMember(String email, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", DigestUtil.sha256Digest(password));
        JsonObject login = call("api/frontend/account/register", null, RequestBody.create(body.toString(), JSON))
                .getAsJsonObject("data");
        call("api/frontend/account/resendConfirmEmail", null, RequestBody.create(body.toString(), JSON));
        return new String[]{login.get("id").getAsString(), login.get("token").getAsString()};
    }

    /** A POST to the stand-in server as another client sends it (token null: no Authorization); the envelope. */
    public static JsonObject call(String path, String token, RequestBody body) {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(serverUrl() + path).post(body);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static final MediaType JSON = MediaType.parse("application/json");
}
