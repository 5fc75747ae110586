/*
 * Lets the user choose a speaker volume as a percentage with a seek bar. initView runs from
 * show(). It starts the bar and the label at Preference.getSpeakerVolume(), and it keeps
 * seekbarProgress and the label in step as the bar moves. Update passes seekbarProgress to the
 * VolumeUpdateListener and then dismisses. Cancel only dismisses. The dialog itself stores
 * nothing.
 */
package com.vm.sound.pay.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vm.sound.pay.R;
import com.vm.sound.pay.utils.Preference;

public class VolumeDialog extends Dialog {
    private final Preference preference;
    private TextView volumeTV;
    private SeekBar seekbar;
    private Button cancelBt;
    private Button updateBt;
    /**
     * The last value reported by the bar, which the update button passes on. It starts from the
     * stored volume.
     */
    int seekbarProgress = 0;
    private VolumeUpdateListener volumeUpdateListener;

    public VolumeDialog(Context context, VolumeUpdateListener listener) {
        super(context);
        this.volumeUpdateListener = listener;
        View rootView = LayoutInflater.from(context).inflate(R.layout.volume_dialog, null, false);
        setContentView(rootView);
        preference = new Preference(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            this.getWindow().setLayout((int) (preference.getScreenWidth() / 1.3),
                    WindowManager.LayoutParams.WRAP_CONTENT);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        initView();
        super.show();
    }

    private void initView() {
        volumeTV = findViewById(R.id.volumeTV);
        seekbar = findViewById(R.id.seekbar);
        cancelBt = findViewById(R.id.cancelBt);
        updateBt = findViewById(R.id.updateBt);

        // The listener gets the value before dismiss(), so it sees exactly what the label showed.
        updateBt.setOnClickListener(v -> {
            volumeUpdateListener.onUpdate(seekbarProgress);
            dismiss();
        });
        cancelBt.setOnClickListener(v -> dismiss());

        seekbarProgress = preference.getSpeakerVolume();
        // The label shows the number with a percent sign, so 40 shows as "40%".
        volumeTV.setText(seekbarProgress + "%");
        // setProgress(int, boolean) exists only from API 24, the N release, and older devices use
        // the one-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            seekbar.setProgress(seekbarProgress, true);
        } else {
            seekbar.setProgress(seekbarProgress);
        }
        // This listener is registered after the initial setProgress, which is why seekbarProgress
        // and the label are set by hand above. Every later change, whether from the user or from
        // code, updates both.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                seekbarProgress = progressValue;
                volumeTV.setText(seekbarProgress + "%");
            }

            // The start and stop of a touch need no handling, because only the progress value is
            // used.
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public interface VolumeUpdateListener {
        void onUpdate(int value);
    }

}
