/*
 * Builds the settings screen as a RecyclerView list of Setting rows, each with an icon, a title, a
 * subtitle and a click action. Rows open other activities or dialogs; the sender-ID and keyword
 * dialogs save to preferences, push the new value to the view model and rebuild the list so the
 * row subtitles show the new counts. Changing the language flips the stored code, restarts
 * MainActivity and clears the shared Tts instance. Logging out clears preferences and restarts the
 * app from SplashActivity in a fresh task.
 */
package com.vm.sound.pay.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.vm.sound.pay.R;
import com.vm.sound.pay.adapters.SettingAdapter;
import com.vm.sound.pay.dialogs.KeywordDialog;
import com.vm.sound.pay.dialogs.MyAlertDialog;
import com.vm.sound.pay.dialogs.SenderIdsDialog;
import com.vm.sound.pay.dialogs.VolumeDialog;
import com.vm.sound.pay.models.Setting;
import com.vm.sound.pay.utils.MyToolbar;
import com.vm.sound.pay.utils.Tts;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity {
    private RecyclerView settingRV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        settingRV = findViewById(R.id.settingRV);
        new MyToolbar(this)
                .setTitle(getString(R.string.settings))
                .showBack(true)
                .init();
        init();
    }


    /**
     * Asks for confirmation; only the positive button calls logout, and the negative button just
     * closes the dialog.
     */
    private void logoutAlert() {
        new MyAlertDialog(getContext()).setDefaultIcon()
                .setTitle(getString(R.string.logout_question_mark))
                .setMessage(getString(R.string.you_want_to_log_out))
                .setPositiveButton(getString(R.string.yes), dialog -> logout())
                .setNegativeButton(getString(R.string.not), null)
                .show();
    }

    /**
     * Makes a new adapter and row list on every call, so calling it again after a preference
     * change redraws all rows with current subtitles.
     */
    private void init() {
        final SettingAdapter adapter = new SettingAdapter();
        final List<Setting> settingList = new ArrayList<>();
        settingList.add(new Setting(R.drawable.baseline_language_24, R.string.changeLanguage, "", setting -> {
            // The prompt text depends on whether the stored code is "th".
            final int message = !preference.getDefaultLanguage().equals("th") ? R.string.you_want_to_change_language_to_french :
                    R.string.you_want_to_change_language_to_english;
            new MyAlertDialog(getContext()).setDefaultIcon().setIcon(R.drawable.baseline_language_24)
                    .setMessage(getString(message))
                    .setPositiveButton(getString(R.string.yes), dialog -> {
                        // Toggle rule: a stored "en" becomes "th", and any other stored value
                        // becomes "en".
                        preference.setDefaultLanguage(preference.getDefaultLanguage().equals("en") ? "th" : "en");
                        startActivity(new Intent(getContext(), MainActivity.class));
                        // The shared static Tts.textToSpeech reference is set to null before this
                        // activity finishes, 200 ms after MainActivity is started.
                        Tts.textToSpeech = null;
                        new Handler().postDelayed(this::finish, 200L);
                    })
                    .setNegativeButton(getString(R.string.not), null)
                    .show();
        }));

        settingList.add(new Setting(R.drawable.baseline_update_24, R.string.updateProfile, "", setting ->
        {
            changeActivity(ProfileActivity.class);
        }));
        settingList.add(new Setting(R.drawable.baseline_contacts_24, R.string.senderIds,
                preference.getSenderIds().isEmpty() ? "" : String.format(getString(R.string.some_added), preference.getSenderIds().split(",").length), setting -> {
            final SenderIdsDialog dialog = new SenderIdsDialog(getContext());
            dialog.setSenderIdSelectedListener(senderIds -> {
                preference.setSenderIds(senderIds);
                // Rebuilds the rows so the subtitle count reflects the new IDs, then passes the
                // same string to the view model.
                init();
                getViewModel().updateSenderIds(senderIds);
            });
            dialog.show();
        }));
        settingList.add(new Setting(R.drawable.baseline_keyboard_24, R.string.keyword,
                preference.getKeywords().isEmpty() ? "" : String.format(getString(R.string.some_added), preference.getKeywords().split(",").length), setting ->
        {
            showKeywordDialog();
        }));
        settingList.add(new Setting(R.drawable.baseline_format_list_bulleted_24, R.string.filterKeywords,
                "", setting -> changeActivity(FilterKeywordsActivity.class)));
        settingList.add(new Setting(R.drawable.baseline_volume_up_24, R.string.speak, "", setting -> {
            changeActivity(PatternsActivity.class);
        }));
        settingList.add(new Setting(R.drawable.baseline_volume_up_24, R.string.speakerVolume, "", setting ->
                new VolumeDialog(getContext(), preference::setSpeakerVolume).show()));
        settingList.add(new Setting(R.drawable.baseline_logout_24, R.string.logout, "", setting -> logoutAlert()));
        settingRV.setAdapter(adapter);
        adapter.setSettingList(settingList);
    }

    /**
     * Clears the login flag and the stored preferences before starting SplashActivity, so the
     * splash screen finds no logged-in user.
     */
    private void logout() {
        preference.setLogin(false);
        preference.clear();
        final Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back cannot return
        // to a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        new Handler().postDelayed(this::finish, 500L);
    }

    /**
     * Opens the keyword dialog with the current stored keywords; on confirm it saves the new
     * value, sends what was just stored to the view model and rebuilds the rows.
     */
    void showKeywordDialog() {
        final KeywordDialog dialog = new KeywordDialog(getContext(), preference.getKeywords(), (keyword, value) -> {
            // The stored string is the keyword and the value joined by the literal " 0000 ".
            preference.setKeywords(keyword + " 0000 " + value);
            getViewModel().updateKeywords(preference.getKeywords());
            init();
        });
        dialog.show();
    }
}
