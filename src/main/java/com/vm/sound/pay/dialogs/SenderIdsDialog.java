/*
 * Edits a comma-separated list of sender ids across twelve text fields. initView runs from show().
 * It binds the views and prefills the fields by splitting the value from Preference.getSenderIds()
 * on commas. The update button dismisses the dialog and passes the non-empty fields, joined with
 * commas, to the SenderIdSelectedListener. Cancel only dismisses. onCreate sizes the window to
 * fixed fractions of the screen.
 */
package com.vm.sound.pay.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.vm.sound.pay.R;
import com.vm.sound.pay.utils.Preference;

import java.util.ArrayList;
import java.util.List;

public class SenderIdsDialog extends Dialog {
    private final Preference preference;
    private SenderIdSelectedListener senderIdSelectedListener;
    private Button cancelBt;
    private Button updateBt;
    private EditText et1;
    private EditText et2;
    private EditText et3;
    private EditText et4;
    private EditText et5;
    private EditText et6;
    private EditText et7;
    private EditText et8;
    private EditText et9;
    private EditText et10;
    private EditText et11;
    private EditText et12;

    public SenderIdsDialog(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.multi_field_dialog, null, false);
        setContentView(rootView);
        preference = new Preference(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // Both dimensions are fixed fractions of the screen. A 1080 by 2340 screen gives 830
            // by 1462 after the int casts.
            this.getWindow().setLayout((int) (preference.getScreenWidth() / 1.3),
                    (int) (preference.getScreenHeight() / 1.6));
            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        initView();
        super.show();

        updateBt.setOnClickListener(v -> {
            // Dismissing first does not clear the fields, so they are still read afterwards.
            // setSenderIdSelectedListener must have been called before this button is clicked.
            dismiss();
            List<String> strList = new ArrayList<>();
            // Field order sets the order of the list, and blank fields are dropped. "A", "", "B"
            // becomes "A,B", so on the next show "B" appears in the second field.
            for (EditText editText : new EditText[]{
                    this.et1, et2, et3, et4, et5, et6, et7, et8, et9, et10, et11, et12
            }) {
                if (!editText.getText().toString().isEmpty()) {
                    strList.add(editText.getText().toString());
                }
            }
            senderIdSelectedListener.onSelected(String.join(",", strList));
        });
        cancelBt.setOnClickListener(v -> dismiss());
    }

    private void initView() {
        cancelBt = findViewById(R.id.cancelBt);
        updateBt = findViewById(R.id.updateBt);
        et1 = findViewById(R.id.et1);
        et2 = findViewById(R.id.et2);
        et3 = findViewById(R.id.et3);
        et4 = findViewById(R.id.et4);
        et5 = findViewById(R.id.et5);
        et6 = findViewById(R.id.et6);
        et7 = findViewById(R.id.et7);
        et8 = findViewById(R.id.et8);
        et9 = findViewById(R.id.et9);
        et10 = findViewById(R.id.et10);
        et11 = findViewById(R.id.et11);
        et12 = findViewById(R.id.et12);

        // Runs on every show(), so reopening the dialog overwrites the leading fields with the
        // stored ids.
        String senderIds = preference.getSenderIds();
        String[] ids = senderIds.split(",");
        EditText[] editTexts = new EditText[]{this.et1, et2, et3, et4, et5, et6, et7, et8, et9, et10, et11, et12};
        // More than twelve stored ids are cut to the first twelve. With fewer ids, the remaining
        // fields keep whatever text they already had.
        for (int i = 0; i < Math.min(ids.length, editTexts.length); i++) {
            editTexts[i].setText(ids[i]);
        }
    }

    public void setSenderIdSelectedListener(SenderIdSelectedListener senderIdSelectedListener) {
        this.senderIdSelectedListener = senderIdSelectedListener;
    }

    public interface SenderIdSelectedListener {
        void onSelected(String senderIds);
    }
}
