/*
 * Edits a pair of keyword fields, a star field and a hash field, prefilled from the keywords
 * stored in Preference and handed to a KeywordListener on update. The constructor inflates the
 * layout and finds its views, onCreate sizes the window, and show wires up the fields through
 * initView before the dialog appears. While both fields hold text, a preview joins them with " 0
 * ", and update is accepted only when neither field is empty.
 */
package com.vm.sound.pay.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vm.sound.pay.R;
import com.vm.sound.pay.utils.Preference;

public class KeywordDialog extends Dialog {

    private KeywordListener keywordListener;
    private TextView labelTV;
    private Button cancelBt, updateBt;
    private String keyword;
    private final Preference preference;
    private TextView mTitleTV;
    private EditText mStarsET;
    private EditText mHashET;
    private TextView mTxtTV;
    private Button mCancelBt;
    private Button mUpdateBt;

    public KeywordDialog(Context context, String keyword, KeywordListener keywordListener) {
        super(context);
        this.keyword = keyword;
        this.keywordListener = keywordListener;
        // Setting the content view in the constructor lets findViewById work here and in initView,
        // before onCreate runs.
        setContentView(LayoutInflater.from(context).inflate(R.layout.keyword_dialog, null, false));
        preference = new Preference(context);
        mTitleTV = findViewById(R.id.titleTV);
        mStarsET = findViewById(R.id.starsET);
        mHashET = findViewById(R.id.hashET);
        mTxtTV = findViewById(R.id.txtTV);
        mCancelBt = findViewById(R.id.cancelBt);
        mUpdateBt = findViewById(R.id.updateBt);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // The width is the screen width divided by 1.3 and truncated, so 1080 gives 830; the
            // height wraps the content.
            getWindow().setLayout((int) (preference.getScreenWidth() / 1.3), WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        // initView runs before super.show on every call, so the stored keywords are re-read each
        // time the dialog is shown.
        initView();

        super.show();
    }

    private void initView() {
        labelTV = findViewById(R.id.labelTV);
        cancelBt = findViewById(R.id.cancelBt);
        updateBt = findViewById(R.id.updateBt);

        String keywords = preference.getKeywords();

        // The stored string is split on the literal "0000". Only an exact two-part result fills
        // the fields, trimmed, and the preview; for example, "abc0000def" gives "abc" and "def".
        // Any other count leaves the fields unchanged.
        String[] keys = keywords.split("0000");
        if (keys.length == 2) {
            mStarsET.setText(keys[0].trim());
            mHashET.setText(keys[1].trim());
            initText();
        }

        updateBt.setOnClickListener(v -> {
            // The star field is checked first, so with both fields empty only the star message
            // appears. The listener receives untrimmed text, and the dialog closes after the
            // listener returns.
            if (mStarsET.getText().toString().isEmpty()) {
                Toast.makeText(getContext(), R.string.pleaseFillStarField, Toast.LENGTH_SHORT).show();
            } else if (mHashET.getText().toString().isEmpty()) {
                Toast.makeText(getContext(), R.string.pleaseFillHashField, Toast.LENGTH_SHORT).show();
            } else {
                keywordListener.onUpdate(mStarsET.getText().toString(), mHashET.getText().toString());
                dismiss();
            }
        });
        cancelBt.setOnClickListener(v -> dismiss());

        // Both watchers rerun initText after every edit, so the preview follows typing in either
        // field.
        mStarsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initText();
            }
        });

        mHashET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initText();
            }
        });
    }

    private void initText() {
        // The preview is hidden with INVISIBLE, which keeps its space in the layout. With both
        // fields set, for example "12" and "34", it reads "12 0 34".
        if(mStarsET.getText().toString().isEmpty() || mHashET.getText().toString().isEmpty()) {
            labelTV.setVisibility(View.INVISIBLE);
            mTxtTV.setVisibility(View.INVISIBLE);
            return;
        }
        labelTV.setVisibility(View.VISIBLE);
        mTxtTV.setVisibility(View.VISIBLE);
        mTxtTV.setText(mStarsET.getText().toString() + " 0 " + mHashET.getText().toString());
    }

    public interface KeywordListener {
        void onUpdate(String starStr, String hashStr);
    }

}
