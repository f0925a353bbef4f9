package com.briromex.savemoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.R;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.utils.DigestUtil;
import com.briromex.savemoney.views.LaunchActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.mainpage.home.DailyPriceCheckMissionDialogFragment;
import com.briromex.savemoney.views.report.check.PriceCheckMainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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

    /** A picture for the camera stand-in (-Dcamera.picture): the EAN-13 barcode, as a PNG file. */
    public static String barcodePicture(String ean13) throws Exception {
        BitMatrix matrix = new EAN13Writer().encode(ean13, BarcodeFormat.EAN_13, 380, 160);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("barcode-" + ean13, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** A new member, registered and verified on the server by plain HTTP, saved as the app's login; its token. */
    public static String saveNewMember() throws Exception {
        String email = "member" + System.nanoTime() + "@example.com";
        String account = "{\"email\":\"" + email + "\",\"password\":\"" + DigestUtil.sha256Digest("secret123") + "\"}";
        request("POST", "api/frontend/account/register", null, account);
        request("POST", "api/frontend/account/resendConfirmEmail", null, "{\"email\":\"" + email + "\"}");
        JsonObject login = request("POST", "api/frontend/account/login", null, account);
        saveLogin(login.get("id").getAsString(), login.get("token").getAsString(), 1, email, "secret123");
        return login.get("token").getAsString();
    }

    /** A plain HTTP request to the stand-in server (body: JSON, or null for a GET); the reply's data. */
    public static JsonObject request(String method, String path, String token, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(serverUrl() + path).openConnection();
        http.setRequestMethod(method);
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader reply = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            JsonElement data = new JsonParser().parse(reply).getAsJsonObject().get("data");
            return data.isJsonObject() ? data.getAsJsonObject() : null;
        }
    }

    /**
     * The missions screen as a member reaches it on a later day (the prompts show from the second
     * launch on): home's daily mission dialog, "開始查價任務", then the first channel's missions.
     */
    public static PriceCheckMainActivity openToMissions() {
        RuntimeEnvironment.getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE).edit()
                .putBoolean("is_first_time_to_launch", false).apply();
        MainActivity main = openToMain();
        View[] start = new View[1];
        idleUntil("the daily mission dialog", () -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                    if (f instanceof DailyPriceCheckMissionDialogFragment && f.getView() != null) {
                        start[0] = f.getView().findViewById(R.id.confirm_button);
                    }
                }
            }
            return start[0] != null;
        });
        start[0].performClick();
        PriceCheckMainActivity missions = launch(PriceCheckMainActivity.class, nextStarted(PriceCheckMainActivity.class));
        RecyclerView grid = missions.findViewById(R.id.mission_history_card_view_container);
        idleUntil("the missions", () -> grid.getAdapter().getItemCount() > 0);
        return missions;
    }

    /** The dialog fragment on screen that shows the text, once one does. */
    public static DialogFragment dialog(FragmentActivity activity, String text) {
        DialogFragment[] found = new DialogFragment[1];
        idleUntil("a dialog showing " + text, () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.isAdded() && !fragment.isRemoving()
                        && fragment.getView() != null && texts(fragment.getView()).contains(text)) {
                    found[0] = (DialogFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Nobody logged in, as in a new process (this JVM still holds the login of an earlier test). */
    public static void asGuest() {
        LoginData.setMyLoginData(null);
        UserData.setMyUserData(null);
    }
}
