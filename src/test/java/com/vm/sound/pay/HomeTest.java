/*
 * Robolectric tests of the home screen and of the SMS service it starts. Each test creates an
 * account with loggedIn(), seeds that account's settings on the backend through ApiClient, and
 * opens MainActivity with SmsStore answering queries to the system SMS URI. The tests then drive
 * views, broadcasts or the service, and check what is shown, what is stored in Preference, what is
 * started and what is spoken. bankSms and pdu build an SMS_RECEIVED broadcast from raw PDUs, so
 * the receiving code parses the message as it would a real one.
 */
package com.vm.sound.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Telephony;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sigma.niceswitch.NiceSwitch;
import com.vm.sound.pay.activities.MainActivity;
import com.vm.sound.pay.activities.PatternsActivity;
import com.vm.sound.pay.activities.SettingActivity;
import com.vm.sound.pay.data_providers.ApiClient;
import com.vm.sound.pay.models.Config;
import com.vm.sound.pay.models.User;
import com.vm.sound.pay.services.SmsProcessService;
import com.vm.sound.pay.utils.Preference;
import com.vm.sound.pay.utils.Tts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

public class HomeTest extends AppHost {
    /**
     * Set by each home() call. Only the receiver test drives it further: it pauses, stops and
     * destroys the activity so it can check that the receiver is unregistered.
     */
    private ActivityController<MainActivity> homeScreen;

    /** The phone's SMS store, newest first, as the system's provider answers. */
    public static class SmsStore extends ContentProvider {
        /**
         * Ignores the URI, projection, selection and sort order, and returns the same two rows on
         * every query. The unread KBANK message comes first, so row 0 of the home list is that
         * message and the list counts 2.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "address", "body", "read", "date", "type"});
            // The "date" values are epoch-millisecond strings, and the first is larger, which
            // keeps the newest-first order. "read" 0 marks this row unread. "type" 1 is
            // Telephony's inbox type.
            cursor.addRow(new Object[]{"2", "KBANK", "มีเงิน2,001.00บ.โอนเข้าบ/ชxx5581", "0", "1718600000000", "1"});
            cursor.addRow(new Object[]{"1", "Mom", "Call me", "1", "1718500000000", "1"});
            return cursor;
        }

        /**
         * Returns true so that creation reports success. The write methods below change nothing
         * and report zero rows changed.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The order matters. The SMS permission and the provider must exist before the activity
     * starts, so that its first SMS query succeeds. The three backend calls run synchronously
     * before setup(), so the activity's settings fetch already sees them. The final wait ends once
     * the filter keyword has reached Preference, which shows that fetch has completed.
     */
    private MainActivity home(User user) throws Exception {
        grantSms();
        // Registering under the authority of Telephony.Sms.CONTENT_URI makes the app's queries of
        // the system SMS URI answer from SmsStore.
        Robolectric.buildContentProvider(SmsStore.class).create(Telephony.Sms.CONTENT_URI.getAuthority());
        String token = user.getAuthToken();
        ApiClient.getClient().updateSenderIds(token, user.getId(), "KBANK,812345678").execute();
        // "0000" marks where the amount goes. With this template, the bank SMS test expects
        // "Received 2001 baht" to be spoken.
        ApiClient.getClient().updateKeywords(token, user.getId(), "Received 0000 baht").execute();
        ApiClient.getClient().addFilterKeyword(token, user.getId(), "โอนเข้า").execute();
        homeScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = homeScreen.get();
        await(() -> !new Preference(app).getFilterKeywords().isEmpty());
        return main;
    }

    /**
     * Returns the index-th attached child once more than index children are laid out. Because
     * children are attached views, index counts visible rows, not adapter positions.
     */
    private static View row(MainActivity main, int list, int index) {
        RecyclerView recyclerView = main.findViewById(list);
        await(() -> recyclerView.getChildCount() > index);
        return recyclerView.getChildAt(index);
    }

    @Test
    public void homeShowsShopCachesSettingsAndStartsTheService() throws Exception {
        User user = loggedIn();
        MainActivity main = home(user);
        Preference preference = new Preference(app);

        assertEquals(user.getShopName(), ((TextView) main.findViewById(R.id.shopNameTV)).getText().toString());
        assertTrue(((NiceSwitch) main.findViewById(R.id.activeSwitch)).isChecked());
        assertEquals("KBANK,812345678", preference.getSenderIds());
        assertEquals("Received 0000 baht", preference.getKeywords());
        assertEquals("โอนเข้า", preference.getFilterKeywords());
        TextView promotion = main.findViewById(R.id.promotionalTextTV);
        await(() -> promotion.getVisibility() == View.VISIBLE);
        assertEquals(PROMOTION, promotion.getText().toString());
        // getNextStartedService returns the first service start recorded since setup. Here it must
        // be SmsProcessService, started by the home screen.
        assertEquals(SmsProcessService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        TextView hint = main.findViewById(R.id.patternsStatusTV);
        // No speak pattern was seeded, so the status hint shows and asks the user to add one.
        await(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.no_speak_pattern_available_go_to_setting_speak_pattern_for_add_new), hint.getText());
    }

    @Test
    public void patternButtonsAndSmsRowsSpeak() throws Exception {
        User user = loggedIn();
        // Pattern parts are stored joined by "##" and shown with spaces, so "Paid##100" titles the
        // button "Paid 100".
        ApiClient.getClient().addSpeakPattern(user.getAuthToken(), user.getId(), "Paid##100").execute();
        MainActivity main = home(user);

        View button = row(main, R.id.buttonsRV, 0);
        assertEquals("Paid 100", ((TextView) button.findViewById(R.id.titleTV)).getText().toString());
        longPress(button.findViewById(R.id.buttonLL));
        assertEquals(PatternsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The static engine is still null after the long press, so nothing was spoken and the
        // press did not also fire a click.
        assertNull("a long press doesn't also tap", Tts.textToSpeech);
        button.findViewById(R.id.buttonLL).performClick();
        assertEquals("Paid 100", spoken());

        View sms = row(main, R.id.messagesRv, 0);
        assertEquals("KBANK", ((TextView) sms.findViewById(R.id.titleTV)).getText().toString());
        // Both SmsStore rows are listed, including the message from "Mom" whose sender is not
        // among the configured sender ids.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.messagesRv)).getAdapter().getItemCount());
        sms.performClick();
        assertTrue(dialogTexts().contains("มีเงิน2,001.00บ.โอนเข้าบ/ชxx5581"));
        // In the message dialog, the negative button reads the body aloud. The next assertion
        // checks that the whole body reached the engine.
        ShadowDialog.getLatestDialog().findViewById(R.id.alertNegativeBT).performClick();
        assertEquals("มีเงิน2,001.00บ.โอนเข้าบ/ชxx5581", shadowOf(Tts.textToSpeech).getLastSpokenText());
    }

    @Test
    public void activeSwitchUpdatesTheBackendAndTheStoredUser() throws Exception {
        User user = loggedIn();
        MainActivity main = home(user);

        // The switch starts checked, so this click turns the shop inactive. The label and the
        // stored user change at once.
        main.findViewById(R.id.activeSwitch).performClick();

        assertEquals(main.getString(R.string.inactive), ((TextView) main.findViewById(R.id.activeStatusTv)).getText());
        assertEquals("Inactive", new Preference(app).getUser().getShopStatus());
        // Polls the logs for a line holding both "200 | " and "updateCredentials", which shows
        // that the backend accepted the update before it is read back.
        await(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("200 | ") && log.msg.contains("updateCredentials")));
        // Logs in again to read the status from the backend rather than from the local copy.
        assertEquals("Inactive", ApiClient.getClient().login(user.getEmail(), password).execute().body().getShopStatus());
    }

    @Test
    public void bankSmsIsAnnouncedFromTheBroadcast() throws Exception {
        home(loggedIn());
        // Only the service listens, as once the home screen is gone; the host starts it as Android would.
        shadowOf(app).clearRegisteredReceivers();
        // Reuses the Intent the home screen asked to start, so the service is built with the same
        // extras the system would deliver.
        Intent started = shadowOf(app).getNextStartedService();
        // Flags 0 and start id 1, as for a first start.
        Robolectric.buildService(SmsProcessService.class, started).create().startCommand(0, 1);

        // The two PDUs form one message. With the "Received 0000 baht" template, the amount
        // 2,001.00 becomes "Received 2001 baht".
        app.sendBroadcast(bankSms());
        idle();

        assertNotNull(Tts.textToSpeech);
        assertEquals("Received 2001 baht", spoken());
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }

    /** However many SMS arrive and starts come, home and the service keep one receiver each, until destroyed. */
    @Test
    public void homeAndServiceEachKeepOneSmsReceiverUntilDestroyed() throws Exception {
        home(loggedIn());
        // The home screen registers its receiver on its own. Two broadcasts later, the count must
        // still be 1.
        await(() -> smsReceivers() == 1);
        app.sendBroadcast(bankSms());
        idle();
        app.sendBroadcast(bankSms());
        idle();
        assertEquals(1, smsReceivers());

        // Two startCommand calls with start ids 1 and 2 on one instance. The count rises only to
        // 2: the home screen's receiver plus one from the service.
        ServiceController<SmsProcessService> service = Robolectric.buildService(SmsProcessService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).startCommand(0, 2);
        assertEquals(2, smsReceivers());
        service.destroy();
        // After both are destroyed, no receiver for SMS_RECEIVED may remain.
        homeScreen.pause().stop().destroy();
        assertEquals(0, smsReceivers());
    }

    @Test
    public void configIsFetched() throws Exception {
        loggedIn();
        SettingActivity settings = launch(SettingActivity.class);
        AtomicReference<Config> config = new AtomicReference<>();
        // The activity is the lifecycle owner, and config::set keeps the latest value emitted. The
        // wait ends at the first non-null Config.
        settings.getViewModel().getConfig().observe(settings, config::set);
        await(() -> config.get() != null);
        assertEquals("true", config.get().getSuccess());
    }

    private int smsReceivers() {
        // Counts the app's registered receivers whose filters match SMS_RECEIVED_ACTION, as
        // Robolectric records them.
        return shadowOf(app).getReceiversForIntent(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)).size();
    }

    /** A bank's SMS from a sender id, in two parts. */
    private static Intent bankSms() {
        // "pdus" holds one byte array per part and "format" names their encoding, the extras that
        // Telephony.Sms.Intents.getMessagesFromIntent reads. Both parts come from the same sender.
        return new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu("+66812345678", "มีเงิน2,001.00บ."), pdu("+66812345678", "โอนเข้าบ/ชxx5581")})
                .putExtra("format", "3gpp");
    }

    /** Holds a finger on the view past the long-press timeout, then lifts it. */
    private static void longPress(View view) {
        // Both events carry this time as their down time. The UP event's own time comes after
        // twice the long-press timeout, so the long-press callback has already run. The point
        // (1,1) lies inside the view.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        later(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** A GSM SMS-DELIVER PDU from a phone number, with a UCS-2 body. */
    private static byte[] pdu(String sender, String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only the "+" is removed. Every remaining character must be a digit, because each one is
        // converted with charAt(i) - '0'.
        String digits = sender.replace("+", "");
        out.write(0x00);
        out.write(0x04);
        // Writes the count of digits, not of bytes: 11 for "66812345678".
        out.write(digits.length());
        out.write(0x91);
        // Packs the digits two per byte, with the second digit of each pair in the high nibble.
        // For "66812345678", "66" gives 0x66, "81" gives 0x18, and the odd last digit 8 is padded
        // with 0xF to give 0xF8.
        for (int i = 0; i < digits.length(); i += 2) {
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            out.write(high << 4 | (digits.charAt(i) - '0'));
        }
        out.write(0x00);
        out.write(0x08);
        out.writeBytes(new byte[]{0x42, 0x60, 0x71, 0x21, 0x43, 0x55, 0x00});
        // In UTF-16BE each Thai or ASCII character takes two bytes, so "มีเงิน2,001.00บ." (16
        // characters) becomes 32 bytes.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        // Writes the body's length in bytes. write(int) keeps only the low eight bits, so a body
        // must stay within 255 bytes.
        out.write(text.length);
        out.writeBytes(text);
        return out.toByteArray();
    }
}
