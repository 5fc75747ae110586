/*
 * Shows one text field with a title and a hint, and returns its text through SingleFieldListener.
 * The constructor inflates the layout and fills every view, so the fields are ready as soon as the
 * dialog is built. show() attaches the button handlers before displaying the dialog. When
 * emptyValidate is set, an empty submission shows an error toast and keeps the dialog open.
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
import android.widget.TextView;

import com.vm.sound.pay.R;
import com.vm.sound.pay.utils.Preference;
import com.vm.sound.pay.utils.Utils;
import com.vm.sound.pay.utils.toasty.Toasty;

public class SingleFieldDialog extends Dialog {
    /**
     * These fields are final because the constructor binds them once. That also lets setMinLines
     * run before show().
     */
    private final EditText editText;
    private final Button cancelBt;
    private final SingleFieldListener singleFieldListener;
    private final Button updateBt;
    private final boolean emptyValidate;

    public SingleFieldDialog(Context context, String title, String hint, String value,
                             boolean emptyValidate, SingleFieldListener listener) {
        super(context);
        this.emptyValidate = emptyValidate;
        this.singleFieldListener = listener;
        View rootView = LayoutInflater.from(context).inflate(R.layout.single_field_dialog, null, false);
        setContentView(rootView);
        TextView titleTV = findViewById(R.id.titleTV);
        editText = findViewById(R.id.editText);
        cancelBt = findViewById(R.id.cancelBt);
        updateBt = findViewById(R.id.updateBt);
        titleTV.setText(title);
        editText.setHint(hint);
        editText.setText(Utils.checkNull(value, ""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // Preference is created here only for the screen width. The width is that value
            // divided by 1.3, and the height wraps the content.
            Preference preference = new Preference(getContext());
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
        updateBt.setOnClickListener(v -> {
            // Only an exactly empty string fails. Text made of spaces passes, because it is not
            // trimmed.
            if (emptyValidate && editText.getText().toString().isEmpty()) {
                Toasty.error(getContext(), R.string.pleaseFillThisField).show();
            } else {
                // The listener runs before dismiss() and receives the raw, untrimmed text.
                singleFieldListener.onSubmit(editText.getText().toString());
                dismiss();
            }
        });
        // Cancel closes the dialog without calling the listener.
        cancelBt.setOnClickListener(v -> dismiss());
    }

    public void setMinLines(int minLines) {
        this.editText.setMinLines(minLines);
    }

    public interface SingleFieldListener {
        void onSubmit(String value);
    }

}
