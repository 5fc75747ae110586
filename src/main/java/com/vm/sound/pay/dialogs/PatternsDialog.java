/*
 * Lets the user edit up to five text patterns in separate fields, hear them through text-to-speech
 * and return them as one string. show() binds the views and wires the three buttons. setData
 * writes into those bound fields, so it has to run after show(). Saving dismisses the dialog and
 * hands the non-empty fields, joined with "##", to the PatternListener. setData splits the same
 * format back into the fields.
 */
package com.vm.sound.pay.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.vm.sound.pay.R;
import com.vm.sound.pay.utils.Preference;
import com.vm.sound.pay.utils.Tts;

import java.util.ArrayList;
import java.util.List;

public class PatternsDialog extends Dialog {
    private final Preference preference;
    private PatternListener patternListener;
    private Button cancelBt;
    private LinearLayout speak;
    private Button saveAndExit;
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private EditText et4;
    private EditText et5;

    public PatternsDialog(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.patterns_dialog, null, false);
        setContentView(rootView);
        // Preference supplies the screen width in onCreate and the speaker volume for the spoken
        // preview.
        preference = new Preference(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.show() triggers onCreate the first time the dialog is shown. The width is the
        // screen width divided by 1.3, so 1080 becomes 830 after the int cast, and the height
        // wraps the content.
        if (getWindow() != null) {
            this.getWindow().setLayout((int) (preference.getScreenWidth() / 1.3), WindowManager.LayoutParams.WRAP_CONTENT);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        initView();
        super.show();

        // Empty fields are skipped so the spoken text has no extra spaces. Fields "a", "", "b" are
        // spoken as "a b".
        speak.setOnClickListener(v -> {
            List<String> strList = new ArrayList<>();
            for (EditText editText : new EditText[]{this.et1, et2, et3, et4, et5}) {
                if (!editText.getText().toString().isEmpty()) {
                    strList.add(editText.getText().toString());
                }
            }
            Tts.speak(getContext(), String.join(" ", strList), preference.getSpeakerVolume());
        });
        // The dialog is dismissed first, but the fields still hold their text and are read
        // afterwards. setPatternListener must have been called before a save click.
        saveAndExit.setOnClickListener(v -> {
            dismiss();
            List<String> strList = new ArrayList<>();
            for (EditText editText : new EditText[]{this.et1, et2, et3, et4, et5}) {
                if (!editText.getText().toString().isEmpty()) {
                    strList.add(editText.getText().toString());
                }
            }
            // Fields "x", "", "y" produce "x##y". Blank fields are dropped, so a later setData
            // shifts the values up.
            patternListener.onSelected(String.join("##", strList));
        });
        cancelBt.setOnClickListener(v -> dismiss());
    }

    private void initView() {
        cancelBt = findViewById(R.id.cancelBt);
        speak = findViewById(R.id.speak);
        saveAndExit = findViewById(R.id.saveAndExit);
        et1 = findViewById(R.id.et1);
        et2 = findViewById(R.id.et2);
        et3 = findViewById(R.id.et3);
        et4 = findViewById(R.id.et4);
        et5 = findViewById(R.id.et5);
    }

    public void setData(String data) {
        // "a##b" fills the first two fields and leaves the other three as they were. Any parts
        // after the fifth are ignored.
        String[] patterns = data.split("##");
        EditText[] editTexts = new EditText[]{this.et1, et2, et3, et4, et5};
        for (int i = 0; i < Math.min(patterns.length, editTexts.length); i++) {
            editTexts[i].setText(patterns[i]);
        }
    }

    public void setPatternListener(PatternListener patternListener) {
        this.patternListener = patternListener;
    }

    public interface PatternListener {
        void onSelected(String value);
    }
}
