/*
 * Builds styled toasts that differ only in icon and frame tint. Every public overload funnels into
 * custom: int overloads first resolve the string resource through getString, and overloads without
 * a duration default to Toast.LENGTH_SHORT. custom inflates toast_layout, tints a private copy of
 * the frame drawable, fills the icon and text, and wraps the view in a new Toast.
 */
package com.vm.sound.pay.utils.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.vm.sound.pay.R;

/**
 * Error, success and warning toasts: an icon and the text on a frame tinted by kind. Each method
 * returns the Toast unshown.
 */
public final class Toasty {

    /**
     * message is a string resource id, not a count or a duration.
     */
    public static Toast error(Context context, int message) {
        return error(context, context.getString(message));
    }

    public static Toast error(Context context, int message, int duration) {
        return error(context, context.getString(message), duration);
    }

    public static Toast error(Context context, CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return custom(context, message, R.drawable.ic_clear_white_24dp, R.color.errorColor, duration);
    }

    public static Toast success(Context context, int message) {
        return success(context, context.getString(message));
    }

    public static Toast success(Context context, int message, int duration) {
        return success(context, context.getString(message), duration);
    }

    public static Toast success(Context context, CharSequence message) {
        return success(context, message, Toast.LENGTH_SHORT);
    }

    private static Toast success(Context context, CharSequence message, int duration) {
        return custom(context, message, R.drawable.ic_check_white_24dp, R.color.successColor, duration);
    }

    public static Toast warning(Context context, CharSequence message) {
        return custom(context, message, R.drawable.ic_error_outline_white_24dp, R.color.warningColor, Toast.LENGTH_SHORT);
    }

    private static Toast custom(Context context, CharSequence message, int icon, int tint, int duration) {
        // Inflated with no parent, so the layout params on the XML root are dropped and the Toast
        // window sizes the view.
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        // mutate() gives this toast its own drawable state; without it, setTint would recolour the
        // frame that other toasts share from the same resource.
        Drawable frame = ContextCompat.getDrawable(context, R.drawable.toast_frame).mutate();
        frame.setTint(ContextCompat.getColor(context, tint));
        layout.setBackground(frame);
        ((ImageView) layout.findViewById(R.id.toast_icon)).setImageResource(icon);
        TextView text = layout.findViewById(R.id.toast_text);
        text.setText(message);
        // The text colour is the same for every kind, so only the frame tint and the icon tell
        // error, success and warning apart.
        text.setTextColor(ContextCompat.getColor(context, R.color.defaultToastyTextColor));

        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(duration);
        return toast;
    }
}
