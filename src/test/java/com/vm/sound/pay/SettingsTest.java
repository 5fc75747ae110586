/*
 * Tests of the rows on the Settings screen. Before each test, openSettings logs in and opens a
 * fresh SettingActivity. Each test finds a row by its title string, clicks it, works its dialog,
 * and then checks Preference, the backend, the started Intent or the row's content text. value
 * clones a Retrofit call, so one request can be polled repeatedly until the backend reflects a
 * change.
 */
package com.vm.sound.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vm.sound.pay.activities.MainActivity;
import com.vm.sound.pay.activities.PatternsActivity;
import com.vm.sound.pay.activities.SettingActivity;
import com.vm.sound.pay.activities.SplashActivity;
import com.vm.sound.pay.data_providers.ApiClient;
import com.vm.sound.pay.models.Result;
import com.vm.sound.pay.models.User;
import com.vm.sound.pay.utils.Preference;
import com.vm.sound.pay.utils.Tts;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;

import retrofit2.Call;

public class SettingsTest extends AppHost {
    /**
     * These fields are set again before each test by openSettings.
     */
    private User user;
    private Preference preference;
    private SettingActivity settings;

    @Before
    public void openSettings() throws Exception {
        user = loggedIn();
        preference = new Preference(app);
        settings = launch(SettingActivity.class);
    }

    @Test
    public void languageToggleFlipsSpeechLanguageAndRestartsHome() {
        // A live engine is set so the test can see the language change clear it.
        Tts.textToSpeech = new TextToSpeech(app, null);
        // The screen starts in Thai, so the first toggle offers English.
        row(R.string.changeLanguage).performClick();
        assertTrue(dialogTexts().contains("Do you want to change the language to English?"));
        click(R.id.alertPositiveBT);
        assertEquals("en", preference.getDefaultLanguage());
        assertNull("the next speech starts in the new language", Tts.textToSpeech);
        // Home is restarted so it appears in the new language.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());

        row(R.string.changeLanguage).performClick();
        assertTrue(dialogTexts().contains("Do you want to change the language to Thai?"));
        click(R.id.alertPositiveBT);
        assertEquals("th", preference.getDefaultLanguage());
        // Advances the clock so the delayed finish of Settings runs.
        later(Duration.ofMillis(200));
        assertTrue(settings.isFinishing());
    }

    /** Twelve fields, blanks dropped: stored comma-joined, sent to the backend and counted on the row. */
    @Test
    public void senderIdsAreStoredSentAndCounted() {
        row(R.string.senderIds).performClick();
        // Only et1, et4 and et12 are filled. The blanks are dropped, and the rest are joined with
        // commas in field order: "KBANK,SCB,BBL".
        type(R.id.et1, "KBANK");
        type(R.id.et4, "SCB");
        type(R.id.et12, "BBL");
        click(R.id.updateBt);
        assertEquals("KBANK,SCB,BBL", preference.getSenderIds());
        // The call is built once. value() clones it on each poll.
        Call<Result> stored = ApiClient.getClient().getSenderIds(user.getAuthToken(), user.getId());
        await(() -> "KBANK,SCB,BBL".equals(value(stored)));
        // The row shows how many ids are set: 3 here.
        assertEquals("3 added", content(R.string.senderIds));

        // Stores thirteen ids. The dialog must still open and show "L", the twelfth.
        preference.setSenderIds("A,B,C,D,E,F,G,H,I,J,K,L,M");
        row(R.string.senderIds).performClick();
        assertTrue(dialogTexts().contains("L"));
    }

    /** A row bound again, as on a scroll, for a setting without content shows none. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aReboundRowShowsOnlyItsOwnContent() {
        preference.setSenderIds("KBANK");
        settings = launch(SettingActivity.class);
        RecyclerView list = settings.findViewById(R.id.settingRV);
        // Finds the holder from the row's clickable child view.
        RecyclerView.ViewHolder holder = list.findContainingViewHolder(row(R.string.senderIds));
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.contentTV).getVisibility());
    }

    @Test
    public void keywordIsStoredAroundTheAmountAndSent() {
        row(R.string.keyword).performClick();
        // The text before the amount goes in starsET and the text after it in hashET. They are
        // stored with "0000" between them.
        type(R.id.starsET, "Received");
        type(R.id.hashET, "Baht");
        click(R.id.updateBt);
        assertEquals("Received 0000 Baht", preference.getKeywords());
        Call<Result> stored = ApiClient.getClient().getKeywords(user.getAuthToken(), user.getId());
        await(() -> "Received 0000 Baht".equals(value(stored)));
        assertEquals("1 added", content(R.string.keyword));
    }

    @Test
    public void logoutClearsTheSessionAndRestartsAtSplash() {
        // A sender id is stored first, so the test can see logout clear it.
        preference.setSenderIds("KBANK");
        row(R.string.logout).performClick();
        assertTrue(dialogTexts().contains("Logout?"));
        click(R.id.alertPositiveBT);
        assertFalse(preference.isLogin());
        assertNull(preference.getUser().getId());
        assertEquals("", preference.getSenderIds());
        Intent splash = started();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, so the old task's activities are
        // removed before Splash starts.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
        later(Duration.ofMillis(500));
        assertTrue(settings.isFinishing());
    }

    /** The chosen volume is stored and read by the next speech; a cancelled change is not. */
    @Test
    public void speakerVolumeIsStoredAndUsedByTheNextSpeech() throws Exception {
        row(R.string.speakerVolume).performClick();
        // The label follows the seekbar while the dialog is open: 40 is shown as "40%".
        seekbar().setProgress(40);
        assertEquals("40%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.volumeTV)).getText().toString());
        click(R.id.updateBt);
        assertEquals(40, preference.getSpeakerVolume());

        row(R.string.speakerVolume).performClick();
        // The dialog reopens at the stored value.
        assertEquals(40, seekbar().getProgress());
        seekbar().setProgress(70);
        // Cancelling discards 70, so the stored value stays 40.
        click(R.id.cancelBt);
        assertEquals(40, preference.getSpeakerVolume());

        row(R.string.speak).performClick();
        // The Speak row opens PatternsActivity. Its preview speech is the next one spoken.
        PatternsActivity patterns = follow(settings);
        patterns.findViewById(R.id.addFAB).performClick();
        type(R.id.et1, "Paid");
        click(R.id.speak);
        assertEquals("Paid", spoken());
        // The stored 40 is passed to the engine as the "volume" parameter on a 0 to 1 scale: 40 /
        // 100 = 0.4.
        assertEquals(0.4f, ShadowTextToSpeech.getLastParams().getFloat("volume"), 0);
    }

    /** The Settings row with this title. */
    private View row(int title) {
        // Matches the title only among the attached rows. It returns the row's clickable smItemLL,
        // and throws AssertionError when no row has this title.
        RecyclerView list = settings.findViewById(R.id.settingRV);
        String text = settings.getString(title);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(((TextView) row.findViewById(R.id.titleTV)).getText().toString())) {
                return row.findViewById(R.id.smItemLL);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private String content(int title) {
        // Idling first lets the list rebind after a change before the content is read.
        idle();
        return ((TextView) row(title).findViewById(R.id.contentTV)).getText().toString();
    }

    private Intent started() {
        return shadowOf(settings).getNextStartedActivity();
    }

    private static SeekBar seekbar() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.seekbar);
    }

    /** The value the backend holds now, asked afresh. */
    private static String value(Call<Result> request) {
        // A Retrofit Call can run only once, so each poll runs a fresh clone. The IOException is
        // rethrown unchecked so that value() can be used inside a lambda.
        try {
            return request.clone().execute().body().getValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
