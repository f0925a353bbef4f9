package com.briromex.savemoney;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.adapters.recyclerview.CommonAdapter;
import com.briromex.savemoney.manager.LoginStatusManager;
import com.briromex.savemoney.models.product.Product;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.utils.DigestUtil;
import com.briromex.savemoney.utils.KeystoreCipher;
import com.briromex.savemoney.views.LaunchActivity;
import com.briromex.savemoney.views.account.LoginActivity;
import com.briromex.savemoney.views.mainpage.MainActivity;
import com.briromex.savemoney.views.mainpage.home.DailyPriceCheckMissionDialogFragment;
import com.briromex.savemoney.views.mainpage.perosnal.MemberSettingActivity;
import com.briromex.savemoney.views.product.ProductInformationActivity;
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
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

    static {
        FakeAndroidKeyStore.install();
    }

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

    /** The launcher activity, after the remote config gate; no login held in memory, as in a new process. */
    public static LaunchActivity open() {
        serverUrl();
        // What a new process starts without: the member of an earlier test, and lifecycle's
        // factory that holds the Application it was first made with (Robolectric makes one a test).
        try {
            java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        LoginData.setMyLoginData(null);
        UserData.setMyUserData(null);
        LoginStatusManager.getInstance().setLoginStatus(LoginStatusManager.NO_LOGIN);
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
                .putString("login_password", KeystoreCipher.encrypt(DigestUtil.sha256Digest(password)))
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

    /** A finger drag up at the end of a list (as the user pulls for more), then let go. */
    public static void dragToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_CANCEL, x, y - 200, 0));
    }

    /** A pull to refresh: the layout's refresh listener runs as after the user's pull. */
    public static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = layout.getClass().getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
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

    /** Taps the view showing the text, or its nearest ancestor that takes clicks, once it shows. */
    public static void tap(View root, String text) {
        View[] found = new View[1];
        idleUntil("\"" + text + "\" on screen", () -> (found[0] = shown(root, text)) != null);
        View view = found[0];
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = shown(((ViewGroup) view).getChildAt(i), text);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The app opened through to the product page of the home row that shows the name. */
    public static ProductInformationActivity openProduct(String name) {
        MainActivity main = openToMain();
        tap(main.getWindow().getDecorView(), name);
        ProductInformationActivity detail = launch(ProductInformationActivity.class,
                nextStarted(ProductInformationActivity.class));
        idleUntil("the product page", () -> texts(detail.getWindow().getDecorView()).contains(name));
        return detail;
    }

    /** The row at a position of a list, once scrolled into view and laid out. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** A finger drag across the view, halfway along its width, from one height to another. */
    public static void drag(View view, int fromY, int toY) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        int step = toY > fromY ? 20 : -20;
        for (int y = fromY + step; step > 0 ? y <= toY : y >= toY; y += step) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + Math.abs(y - fromY), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + Math.abs(toY - fromY) + 10, MotionEvent.ACTION_UP, x, toY, 0));
        idleUntil("the drag's end", () -> true);
    }

    public static final MediaType JSON = MediaType.parse("application/json");

    /** As a guest: the Personal tab's login button, then the login screen it starts. */
    public static LoginActivity openLogin() {
        MainActivity main = openToMain();
        main.findViewById(R.id.navigation_personal).performClick();
        idleUntil("the guest's login button", () -> main.findViewById(R.id.login_button) != null
                && main.findViewById(R.id.login_button).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.login_button).performClick();
        return launch(LoginActivity.class, nextStarted(LoginActivity.class));
    }

    /** A JSON POST straight to the stand-in server, for checking what it recorded; the reply's envelope. */
    public static JsonObject post(String path, String json) {
        return post(path, null, json);
    }

    /** The same, as the member of that token (a Bearer header). */
    public static JsonObject post(String path, String token, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl() + path).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in server of this run, for what it recorded. */
    public static BackendServer server() {
        serverUrl();
        return server;
    }

    /**
     * A member of one test: registered on the stand-in server with a fresh email and the password
     * abc123, verified when asked (resending the mail verifies there), its login saved as the app
     * keeps it. Returns the email.
     */
    public static String newMember(boolean verified) {
        String email = "member" + System.nanoTime() + "@example.com";
        String body = "{\"email\":\"" + email + "\",\"password\":\"" + DigestUtil.sha256Digest("abc123") + "\"}";
        post("api/frontend/account/register", body);
        if (verified) {
            post("api/frontend/account/resendConfirmEmail", "{\"email\":\"" + email + "\"}");
        }
        JsonObject login = post("api/frontend/account/login", body).getAsJsonObject("data");
        saveLogin(login.get("id").getAsString(), login.get("token").getAsString(), login.get("status").getAsInt(),
                email, "abc123");
        return email;
    }

    /** The Personal tab's settings button, then the settings screen it starts. */
    public static MemberSettingActivity openSettings() {
        MainActivity main = openToMain();
        main.findViewById(R.id.navigation_personal).performClick();
        idleUntil("the Personal tab", () -> main.findViewById(R.id.setting_button) != null);
        main.findViewById(R.id.setting_button).performClick();
        return launch(MemberSettingActivity.class, nextStarted(MemberSettingActivity.class));
    }

    /** The dialog fragment showing that text, once it shows. */
    public static DialogFragment dialog(FragmentActivity activity, String text) {
        DialogFragment[] found = new DialogFragment[1];
        idleUntil("a dialog with " + text, () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.isAdded() && !fragment.isRemoving()
                        && fragment.getView() != null && String.join("|", texts(fragment.getView())).contains(text)) {
                    found[0] = (DialogFragment) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the button of the dialog showing that text, and waits for the dialog to close. */
    public static void tap(FragmentActivity activity, String text, int button) {
        DialogFragment dialog = dialog(activity, text);
        dialog.getView().findViewById(button).performClick();
        idleUntil("the dialog to close", () -> dialog.getView() == null);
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
        newMember(true);
        return RuntimeEnvironment.getApplication().getSharedPreferences("AppStatus", Context.MODE_PRIVATE)
                .getString("login_user_token", null);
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
}
