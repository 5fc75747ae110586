/*
 * Builder-style helper over toolbar views that the BaseActivity layout must contain. The
 * constructor looks up the card, back, title, notification and setting views by id. The setters
 * only record choices and return this for chaining, and init applies them. init must run after the
 * setters, because it reads the title and flags at that moment. Listeners are read when a view is
 * clicked, so setting one after init still takes effect, but flags set after init do not.
 */
package com.vm.sound.pay.utils;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.vm.sound.pay.R;
import com.vm.sound.pay.activities.BaseActivity;

public class MyToolbar {
    /**
     * The only constructor sets this to "Activity", so without a back listener the back button
     * finishes the activity.
     */
    private final String parentType;
    private final CardView toolbarParent;
    private final RelativeLayout backRL;
    private final TextView toolbarTitleTV;
    private final RelativeLayout notificationRL;
    private final RelativeLayout settingRL;

    private String title;
    /**
     * Flags can only make a view visible; init never hides one, so a view the layout already shows
     * stays shown when its flag is false.
     */
    private boolean showBack = false;
    private boolean showBell = false;
    private boolean showSetting = false;

    private BackClickListener backClickListener;
    private BellClickListener bellClickListener;
    private SearchClickListener searchClickListener;
    private SettingClickListener settingClickListener;

    private final BaseActivity activity;

    /**
     * Every id must exist in the activity's current layout, so construct this after the content
     * view is set; a missing view leaves a null field that init dereferences.
     */
    public MyToolbar(BaseActivity activity) {
        this.activity = activity;
        this.parentType = "Activity";
        toolbarParent = activity.findViewById(R.id.toolbarParent);
        backRL = activity.findViewById(R.id.backRL);
        toolbarTitleTV = activity.findViewById(R.id.toolbarTitleTV);
        notificationRL = activity.findViewById(R.id.notificationRL);
        settingRL = activity.findViewById(R.id.settingRL);
    }

    public MyToolbar setTitle(String title) {
        this.title = title;
        return this;
    }

    public MyToolbar showBack(boolean showBack) {
        this.showBack = showBack;
        return this;
    }

    public MyToolbar showBell(boolean showBell) {
        this.showBell = showBell;
        return this;
    }

    public MyToolbar showSetting(boolean showSetting) {
        this.showSetting = showSetting;
        return this;
    }

    public MyToolbar setBackClickListener(BackClickListener backClickListener) {
        this.backClickListener = backClickListener;
        return this;
    }

    public MyToolbar setBellClickListener(BellClickListener bellClickListener) {
        this.bellClickListener = bellClickListener;
        return this;
    }

    public MyToolbar setSearchClickListener(SearchClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
        return this;
    }

    public MyToolbar setSettingClickListener(SettingClickListener settingClickListener) {
        this.settingClickListener = settingClickListener;
        return this;
    }

    public void init() {
        // A custom back listener takes priority; otherwise the activity is finished. The logging
        // branch runs only if parentType is not "Activity".
        backRL.setOnClickListener(view -> {
            if (backClickListener != null) {
                backClickListener.onBackClick();
            } else if (parentType.equals("Activity")) {
                activity.finish();
            } else {
                Logger.message(null, "My Toolbar", "init : Parent Type Not Found.");
            }
        });

        notificationRL.setOnClickListener(view -> {
            if (bellClickListener != null) {
                bellClickListener.onBellClick();
            }
        });

        settingRL.setOnClickListener(view -> {
            if (settingClickListener != null) {
                settingClickListener.onSettingClick();
            }
        });

        // The title goes through Utils.checkNull together with a fixed default label.
        toolbarTitleTV.setText(Utils.checkNull(title, "Memes Factory"));
        if (showBack) {
            backRL.setVisibility(View.VISIBLE);
        }
        if (showBell) {
            notificationRL.setVisibility(View.VISIBLE);
        }
        if (showSetting) {
            settingRL.setVisibility(View.VISIBLE);
        }
    }

    public interface BackClickListener {
        void onBackClick();
    }

    public interface BellClickListener {
        void onBellClick();
    }

    public interface SearchClickListener {
        void onSearchClick();
    }

    public interface SettingClickListener {
        void onSettingClick();
    }
}
