package com.vm.sound.pay.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.vm.sound.pay.R;
import com.vm.sound.pay.data_providers.MyViewModel;
import com.vm.sound.pay.utils.Preference;

/**
 * Base of every screen but SplashActivity: the stored preferences, a loader dialog, screen changes
 * and one view model kept for the activity's life.
 */
public class BaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    protected Preference preference;
    private Dialog loader;
    private MyViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Ready before the subclass's onCreate body runs.
        preference = new Preference(this);
        super.onCreate(savedInstanceState);
    }

    public Context getContext() {
        return this;
    }

    public String getText(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * Shows the one loader dialog of this screen; a second call while it shows does nothing.
     */
    public void showLoader() {
        if (loader == null) {
            loader = new Dialog(this);
            loader.setContentView(R.layout.layout_loader);
            loader.setCancelable(false);
            if (loader.getWindow() != null) {
                loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loader.isShowing() && !isFinishing()) {
            loader.show();
        }
    }

    /**
     * Safe to call when no loader shows.
     */
    public void hideLoader() {
        if (loader != null && loader.isShowing()) {
            loader.dismiss();
        }
    }

    public void changeActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    /**
     * Starts the activity on a cleared task, so back does not return to the screens before it.
     */
    public void changeActivityClearTop(Class<?> activity) {
        startActivity(new Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public MyViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new MyViewModel(this);
        }
        return viewModel;
    }
}
