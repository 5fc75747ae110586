/*
 * Dialog base that, once created, sizes its window to the width Preference reports less 120 and to
 * content height, replaces the window background with a transparent one, and resolves getString
 * through the dialog's context.
 */
package com.vm.sound.pay.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import com.vm.sound.pay.utils.Preference;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            Preference preference = new Preference(getContext());
            getWindow().setLayout(preference.getScreenWidth() - 120, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

}
