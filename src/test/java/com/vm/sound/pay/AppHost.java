package com.vm.sound.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.vm.sound.pay.data_providers.ApiClient;
import com.vm.sound.pay.models.User;
import com.vm.sound.pay.utils.Preference;
import com.vm.sound.pay.utils.Tts;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;

import backend.BackendServer;

/**
 * The host's part for the app under Robolectric: the backend stand-in on this machine, a Wi-Fi
 * network, started activities launched as Android would, and waits for the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    protected static final String PROMOTION = "Free delivery this week";
    protected static final ByteArrayOutputStream MAIL = new ByteArrayOutputStream();
    private static final AtomicInteger ACCOUNTS = new AtomicInteger();
    private static BackendServer server;

    protected Application app;
    /** The password of the account loggedIn() made last. */
    protected String password;

    @BeforeClass
    public static void startBackend() {
        // Retrofit and OkHttp run as on a device (callbacks on the main thread) only on "Dalvik".
        System.setProperty("java.vm.name", "Dalvik");
        if (server == null) {
            server = new BackendServer(0, PROMOTION, new PrintStream(MAIL, true, StandardCharsets.UTF_8));
            server.start();
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/api/v1/");
        }
    }

    @Before
    public void setUpDevice() {
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        Tts.textToSpeech = null;
        Preference.AUTH_TOKEN = "";
    }

    protected void grantSms() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_SMS, android.Manifest.permission.RECEIVE_SMS);
    }

    /** Registers a new account through the app's own client and stores it as logged in. */
    protected User loggedIn() throws Exception {
        int n = ACCOUNTS.incrementAndGet();
        password = "secret" + n;
        User user = ApiClient.getClient().register("Owner " + n, "owner" + n + "@shop.test", "08100000" + n, "", "",
                password, "", "Shop " + n, "Cafe", "Road " + n, "Remark " + n, "", "", "").execute().body();
        Preference preference = new Preference(app);
        preference.setUser(user);
        preference.setLogin(true);
        return user;
    }

    /** Runs the action while the backend can't be reached; a fresh one (no accounts) then takes its port. */
    protected static void whileBackendDown(Runnable action) {
        int port = server.port();
        server.stop();
        try {
            action.run();
        } finally {
            server = new BackendServer(port, PROMOTION, new PrintStream(MAIL, true, StandardCharsets.UTF_8));
            server.start();
        }
    }

    protected static <T extends Activity> T launch(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** Launches the activity that from started last, as Android would; null if none. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, as answers of the backend arrive. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void later(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Completes the engine's start, as the device's TextToSpeech would, and gives what it spoke last. */
    protected static String spoken() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("th"));
        shadowOf(Tts.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(Tts.textToSpeech).getLastSpokenText();
    }

    /** Text of the latest toast: a Toasty view's text, or a plain toast's. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view != null ? ((TextView) view.findViewById(R.id.toast_text)).getText().toString()
                : ShadowToast.getTextOfLatestToast();
    }

    /** The last six-digit code the backend mailed to the address. */
    protected static String mailedCode(String address) {
        Matcher m = java.util.regex.Pattern.compile("Mail to " + java.util.regex.Pattern.quote(address)
                + ": Your verification code is (\\d{6})").matcher(MAIL.toString(StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Types into a field of the latest dialog. */
    protected static void type(int field, String text) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(field)).setText(text);
    }

    /** Presses a view of the latest dialog. */
    protected static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Whether BaseActivity's loader, a dialog holding only a ProgressBar, shows. */
    protected static boolean loaderShows() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
    }

    /** The texts of the latest dialog, if it shows. */
    protected static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : new ArrayList<>();
    }

    /** The texts of the shown views under root, in layout order. */
    protected static List<String> texts(View root) {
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
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
