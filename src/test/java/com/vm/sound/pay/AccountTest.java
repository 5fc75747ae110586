package com.vm.sound.pay;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vm.sound.pay.activities.ChangePasswordActivity;
import com.vm.sound.pay.activities.EmailVerifyActivity;
import com.vm.sound.pay.activities.LoginActivity;
import com.vm.sound.pay.activities.MainActivity;
import com.vm.sound.pay.activities.ProfileActivity;
import com.vm.sound.pay.activities.RegisterActivity;
import com.vm.sound.pay.activities.SplashActivity;
import com.vm.sound.pay.data_providers.ApiClient;
import com.vm.sound.pay.dialogs.CustomDialog;
import com.vm.sound.pay.models.User;
import com.vm.sound.pay.utils.Preference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Login, register, forgot password, profile and session expiry, through their screens and the backend. */
public class AccountTest extends AppHost {
    /**
     * Fields are listed in screen order; fill, texts and inOrder pair them by index with values or
     * messages.
     */
    private static final int[] LOGIN_FIELDS = {R.id.userNameET, R.id.passwordET};
    private static final int[] NEW_PASSWORD_FIELDS = {R.id.newPasswordET, R.id.confPasswordET};
    /**
     * Eight fields; index 5, the shop type, is left empty by the register test and then filled by
     * picking from the dialog.
     */
    private static final int[] REGISTER_FIELDS = {R.id.ownerNameET, R.id.mobileNoET, R.id.emailET, R.id.passwordET,
            R.id.shopNameET, R.id.shopTypeET, R.id.shopAddressET, R.id.shopRemarkET};
    /**
     * The register fields without the password, in the order profileOf uses, so seven texts line
     * up with a User.
     */
    private static final int[] PROFILE_FIELDS = {R.id.ownerNameET, R.id.mobileNoET, R.id.emailET, R.id.shopNameET,
            R.id.shopTypeET, R.id.shopAddressET, R.id.shopRemarkET};
    /**
     * Static because JUnit builds a new test instance per method; it keeps mobile numbers and
     * emails distinct across registrations in one run.
     */
    private static int registered;

    @Test
    public void loginStoresTheAccountAndOpensMain() throws Exception {
        User account = loggedOut();
        LoginActivity login = launch(LoginActivity.class);
        fill(login, LOGIN_FIELDS, account.getEmail(), password);
        tap(login, R.id.loginBT);

        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        Preference preference = new Preference(app);
        User stored = preference.getUser();
        assertTrue(preference.isLogin());
        assertEquals(account.getId(), stored.getId());
        assertEquals("Welcome " + account.getName(), toast());
        // The stored token is the one this login issued: the backend takes it.
        assertTrue(ApiClient.getClient().getSenderIds(stored.getAuthToken(), stored.getId()).execute().isSuccessful());
    }

    @Test
    public void registerWithAPickedShopTypeLogsIn() throws Exception {
        int n = ++registered;
        String[] typed = {"New Owner", "0930000" + n, "new" + n + "@shop.test", "secret" + n, "New Shop", "",
                "1 Main Road", "Near the market"};
        RegisterActivity register = launch(RegisterActivity.class);
        fill(register, REGISTER_FIELDS, typed);
        tap(register, R.id.storeTypeLL);
        // The shop types arrive from the backend asynchronously, so the test waits for the options
        // dialog, and the loader must be gone once it shows.
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertFalse(loaderShows());
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.dialogOptionRV);
        // The RecyclerView binds rows only as the main looper runs; the third row must be Cafe, as
        // the next assertion checks.
        await(() -> types.findViewHolderForAdapterPosition(2) != null);
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("Cafe", text(register, R.id.shopTypeET));

        tap(register, R.id.registerCV);
        assertOnClearedTask(MainActivity.class, started(register));
        Preference preference = new Preference(app);
        assertTrue(preference.isLogin());
        // The expected profile drops the password (typed[3]) and puts the picked "Cafe" where
        // typed[5] was empty.
        assertEquals(List.of(typed[0], typed[1], typed[2], typed[4], "Cafe", typed[6], typed[7]),
                profileOf(preference.getUser()));
        // Logging in with the typed credentials shows that the server kept the password too.
        assertTrue(ApiClient.getClient().login(typed[2], typed[3]).execute().body().isSuccess());
    }

    @Test
    public void forgotPasswordVerifiesTheEmailAndSetsANewOne() throws Exception {
        User account = loggedOut();
        ChangePasswordActivity change = verified(account.getEmail());
        assertEquals(View.VISIBLE, change.findViewById(R.id.changePasswordLayout).getVisibility());
        // Checked after the verify result comes back and the password form is shown.
        assertFalse("the keyboard stays closed", shadowOf(app.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        fill(change, NEW_PASSWORD_FIELDS, "renewed1", "renewed1");
        tap(change, R.id.changePasswordCV);
        // The screen closes itself once the backend accepts the new password.
        await(change::isFinishing);

        assertEquals(app.getString(R.string.password_changed), toast());
        assertTrue(ApiClient.getClient().login(account.getEmail(), "renewed1").execute().body().isSuccess());
    }

    @Test
    public void profileEditUpdatesTheStoredAndTheServersUser() throws Exception {
        User user = loggedIn();
        ProfileActivity profile = launch(ProfileActivity.class);
        assertEquals(profileOf(user), texts(profile, PROFILE_FIELDS));
        // The user id keeps the new email unique; an email already in use would be refused.
        type(profile, R.id.emailET, "renamed" + user.getId() + "@shop.test");
        type(profile, R.id.shopNameET, "Renamed Shop");
        tap(profile, R.id.registerCV);
        shows(app.getString(R.string.profile_updated));

        // Reads back what the screen sent, and compares it with the stored user and with the
        // server's copy, fetched by logging in with the new email and the unchanged password.
        List<String> sent = texts(profile, PROFILE_FIELDS);
        assertEquals(sent, profileOf(new Preference(app).getUser()));
        assertEquals(sent, profileOf(ApiClient.getClient().login(sent.get(2), password).execute().body()));
    }

    /** A 401 of a Repository call (here the shop types of the profile) logs out and returns to Splash. */
    @Test
    public void expiredSessionLogsOutToSplash() throws Exception {
        User user = loggedIn();
        ApiClient.getClient().login(user.getEmail(), password).execute(); // a new token: the stored one is stale
        ProfileActivity profile = launch(ProfileActivity.class);
        tap(profile, R.id.storeTypeLL);

        assertOnClearedTask(SplashActivity.class, started(profile));
        Preference preference = new Preference(app);
        assertFalse(preference.isLogin());
        assertNull(preference.getUser().getId());
        // The screen has not finished yet at this point; it is asserted finished only after half a
        // second of looper time passes.
        later(Duration.ofMillis(500));
        assertTrue(profile.isFinishing());
    }

    /** Each tap reports only the first empty (or wrong) field, in screen order, and sends nothing. */
    @Test
    public void requiredFieldsAreCheckedInOrder() throws Exception {
        inOrder(launch(LoginActivity.class), R.id.loginBT, LOGIN_FIELDS,
                R.string.pleaseEnterUsername, R.string.pleaseEnterPassword);
        inOrder(launch(RegisterActivity.class), R.id.registerCV, REGISTER_FIELDS, R.string.owner_name_is_required,
                R.string.mobile_no_is_required, R.string.email_is_required, R.string.password_is_required,
                R.string.shop_name_is_required, R.string.shop_type_is_required, R.string.shop_address_is_required,
                R.string.shop_remark_is_required);
        // ProfileActivity fills its fields from a stored user, so one must be logged in first.
        loggedIn();
        inOrder(launch(ProfileActivity.class), R.id.registerCV, PROFILE_FIELDS, R.string.owner_name_is_required,
                R.string.mobile_no_is_required, R.string.email_is_required, R.string.shop_name_is_required,
                R.string.shop_type_is_required, R.string.shop_address_is_required, R.string.shop_remark_is_required);

        // The email has no account; sending and verifying the code still succeed, so the password
        // form can be checked.
        ChangePasswordActivity change = verified("checks@shop.test");
        refuses(change, R.id.changePasswordCV, R.string.please_enter_new_password);
        // Five characters, one short of the six the next message names; 123465 below differs from
        // 123456 by swapped last digits.
        type(change, R.id.newPasswordET, "12345");
        refuses(change, R.id.changePasswordCV, R.string.minimum_password_length_is_6);
        type(change, R.id.newPasswordET, "123456");
        refuses(change, R.id.changePasswordCV, R.string.please_enter_confirm_password);
        type(change, R.id.confPasswordET, "123465");
        refuses(change, R.id.changePasswordCV, R.string.both_passwords_not_match);

        EmailVerifyActivity verify = emailVerify("checks@shop.test");
        // Waits for the code sending to finish before typing, so the refusal below is not confused
        // with the sending call.
        await(() -> !loaderShows());
        // Five digits are refused on tap without starting a call.
        type(verify, R.id.otp_view, "12345");
        refuses(verify, R.id.verifyBT, R.string.please_enter_valid_otp);
    }

    @Test
    public void otpResendWaitsForTheCountdown() throws Exception {
        String email = "countdown@shop.test";
        EmailVerifyActivity verify = emailVerify(email);
        shows(app.getString(R.string.otp_sent_to_email));
        // Counted after the first code went out, so the resend must add exactly one.
        int mails = mails(email);
        later(Duration.ofSeconds(10));
        tap(verify, R.id.resendLinkLL);
        // Ten seconds in, the wait left is 20, so the countdown starts at 30.
        assertEquals(String.format(app.getString(R.string.please_wait_s_seconds), "20"), toast());
        assertFalse(loaderShows());

        // Another 20 seconds brings the countdown to 0, and then a tap starts a call, shown by the
        // loader.
        later(Duration.ofSeconds(20));
        assertEquals("0", text(verify, R.id.countDownTV));
        tap(verify, R.id.resendLinkLL);
        assertTrue(loaderShows());
        shows(app.getString(R.string.otp_sent_to_email));
        assertEquals(mails + 1, mails(email));
    }

    /** Refused answers show why: the server's message, or the screen's own for a wrong code. */
    @Test
    public void refusedAnswersShowWhy() throws Exception {
        User account = loggedOut();
        LoginActivity login = launch(LoginActivity.class);
        fill(login, LOGIN_FIELDS, account.getEmail(), "wrong" + password);
        tap(login, R.id.loginBT);
        shows("Invalid username or password");

        RegisterActivity register = launch(RegisterActivity.class);
        fill(register, REGISTER_FIELDS, "Other", "0990000000", account.getEmail(), "secret", "Shop", "Cafe", "Road",
                "Remark");
        tap(register, R.id.registerCV);
        shows("Email already registered");

        String email = "wrongcode@shop.test";
        EmailVerifyActivity verify = emailVerify(email);
        shows(app.getString(R.string.otp_sent_to_email));
        // A wrong code that is still six digits: 123456 gives 123457, and 999999 wraps to 000000
        // through the modulo and %06d. Typing the sixth digit submits without a tap.
        type(verify, R.id.otp_view, String.format("%06d", (Integer.parseInt(mailedCode(email)) + 1) % 1_000_000));
        shows(app.getString(R.string.otp_verify_failed_please_try_again_later));

        // Verification passes for any email; only the password change step learns that the email
        // has no account.
        ChangePasswordActivity change = verified("noaccount@shop.test");
        fill(change, NEW_PASSWORD_FIELDS, "123456", "123456");
        tap(change, R.id.changePasswordCV);
        shows("No account with this email");

        // None of the refusals may close a screen or log anyone in.
        assertFalse(verify.isFinishing() || change.isFinishing() || new Preference(app).isLogin());
    }

    /** A call that can't reach the backend shows its screen's failure message. */
    @Test
    public void failedCallsShowTheirFailureMessage() throws Exception {
        // Every screen is opened and filled while the backend is up, because verified and the code
        // sending need it; only the final calls run while it is down.
        loggedIn();
        LoginActivity login = launch(LoginActivity.class);
        fill(login, LOGIN_FIELDS, "down@shop.test", "secret");
        RegisterActivity register = launch(RegisterActivity.class);
        fill(register, REGISTER_FIELDS, "Down", "0980000000", "down@shop.test", "secret", "Shop", "Cafe", "Road",
                "Remark");
        ProfileActivity profile = launch(ProfileActivity.class);
        ChangePasswordActivity change = verified("down@shop.test");
        fill(change, NEW_PASSWORD_FIELDS, "123456", "123456");
        EmailVerifyActivity verify = emailVerify("down@shop.test");
        // Lets the first code sending finish, so its answer is not the one seen inside the outage.
        await(() -> !loaderShows());

        whileBackendDown(() -> {
            tap(login, R.id.loginBT);
            shows(app.getString(R.string.something_went_wrong_please_try_again_later));
            tap(register, R.id.registerCV);
            shows(app.getString(R.string.registration_failed_please_contact_to_support_and_fix_this_issue));
            tap(profile, R.id.registerCV);
            shows(app.getString(R.string.update_failed_please_contact_to_support_and_fix_this_issue));
            tap(change, R.id.changePasswordCV);
            shows(app.getString(R.string.password_not_change_please_try_again_later));
            // Six digits submit at once, so this verify call fails against the stopped backend.
            type(verify, R.id.otp_view, "123456");
            shows(app.getString(R.string.otp_verify_failed_please_try_again_later));
            // A fresh verify screen sends a code on start, which fails while the backend is down.
            emailVerify("down@shop.test");
            shows(app.getString(R.string.otp_sending_failed_please_try_again_later));
        });
    }

    /** Registers an account through the host and leaves the device logged out. */
    private User loggedOut() throws Exception {
        // loggedIn registers the account and stores it as logged in; clear then drops the stored
        // login, while the account stays on the server.
        User account = loggedIn();
        new Preference(app).clear();
        return account;
    }

    /** Asks for a code for the email from ChangePasswordActivity, enters it and hands the result back. */
    private ChangePasswordActivity verified(String email) {
        ChangePasswordActivity change = launch(ChangePasswordActivity.class);
        type(change, R.id.emailET, email);
        tap(change, R.id.sendOtpCV);
        ShadowActivity.IntentForResult started = shadowOf(change).getNextStartedActivityForResult();
        assertEquals(866, started.requestCode);
        // Built from the exact started intent, so the verify screen gets the email extra that
        // ChangePasswordActivity put in.
        EmailVerifyActivity verify = Robolectric.buildActivity(EmailVerifyActivity.class, started.intent).setup().get();
        await(() -> !loaderShows());
        type(verify, R.id.otp_view, mailedCode(email));
        await(verify::isFinishing);
        // The result reaches the caller parcelled, as Android delivers it.
        Parcel parcel = Parcel.obtain();
        shadowOf(verify).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without the app's class loader, the Result extra inside the unparcelled intent could not
        // be read back.
        result.setExtrasClassLoader(change.getClassLoader());
        // Delivers the result against the original request, as Android does after the verify
        // screen finishes.
        shadowOf(change).receiveResult(started.intent, shadowOf(verify).getResultCode(), result);
        return change;
    }

    private EmailVerifyActivity emailVerify(String email) {
        return Robolectric.buildActivity(EmailVerifyActivity.class,
                new Intent(app, EmailVerifyActivity.class).putExtra("email", email)).setup().get();
    }

    /** Taps with every field empty, then fills them one by one: each tap shows one toast, the next message. */
    private void inOrder(Activity screen, int button, int[] fields, int... messages) {
        // All fields are cleared first, because ProfileActivity opens with them filled from the
        // stored user.
        for (int field : fields) {
            type(screen, field, "");
        }
        for (int i = 0; i < fields.length; i++) {
            // messages[i] belongs to fields[i], so there must be at least as many messages as
            // fields.
            refuses(screen, button, messages[i]);
            // Seven characters pass an emptiness check and also a six-character minimum like the
            // one on the password screen.
            type(screen, fields[i], "1234567");
        }
    }

    /** The tap shows exactly one toast, the message, and starts no call (no loader). */
    private void refuses(Activity screen, int button, int message) {
        // The count makes a second toast from the same tap fail the check below, not only a wrong
        // text.
        int toasts = ShadowToast.shownToastCount();
        tap(screen, button);
        assertEquals(app.getString(message), toast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(loaderShows());
    }

    /** Waits until the toast or the dialog shows the text; the loader has gone by then. */
    private static void shows(String text) {
        try {
            // The timeout from await is caught so the failure reports what the toast and the
            // dialog actually showed.
            await(() -> text.equals(toast()) || dialogTexts().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("expected \"" + text + "\"; toast: " + toast() + ", dialog: " + dialogTexts());
        }
        assertFalse("the loader still shows", loaderShows());
    }

    /** The activity the screen started last (after it has started one). */
    private static Intent started(Activity screen) {
        // peek leaves the intent in place; getNextStartedActivity then takes it, so the same start
        // can't be returned twice.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertOnClearedTask(Class<? extends Activity> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        int flags = FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK;
        // Masks away any other flags; both NEW_TASK and CLEAR_TASK must be set.
        assertEquals(flags, intent.getFlags() & flags);
    }

    /** The user's fields in the order of the profile screen. */
    private static List<String> profileOf(User user) {
        // Same order as PROFILE_FIELDS, so the list compares directly with texts(profile,
        // PROFILE_FIELDS).
        return List.of(user.getName(), user.getContact(), user.getEmail(), user.getShopName(), user.getShopType(),
                user.getShopAddress(), user.getShopRemark());
    }

    private static int mails(String address) {
        String mail = MAIL.toString(StandardCharsets.UTF_8);
        // The address is quoted because its dots are regex metacharacters. With limit -1, trailing
        // empty pieces are kept, so occurrences = pieces − 1 even when the log ends with a marker:
        // two mails give three pieces and 2.
        return mail.split(java.util.regex.Pattern.quote("Mail to " + address + ":"), -1).length - 1;
    }

    private static void fill(Activity screen, int[] fields, String... values) {
        // Runs over fields.length, so values must hold at least that many entries.
        for (int i = 0; i < fields.length; i++) {
            type(screen, fields[i], values[i]);
        }
    }

    /**
     * Takes a screen, unlike AppHost's type, which types into the latest dialog.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Also works on EditText fields, which are TextViews.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity screen, int[] fields) {
        List<String> texts = new ArrayList<>();
        for (int field : fields) {
            texts.add(text(screen, field));
        }
        return texts;
    }
}
