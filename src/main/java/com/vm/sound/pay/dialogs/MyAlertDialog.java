/*
 * Builds and shows a custom alert dialog from the alert_dialog layout. The setters only record
 * options in fields and return this for chaining. No view is touched until show() inflates the
 * layout, creates a new Dialog, binds the views and applies each option whose field differs from
 * its default of zero or empty text. The same object then receives clicks on the three buttons,
 * the message and the icon, and sends each to the matching listener interface, closing the dialog
 * through dismiss(). isShowing() and dismiss() act on the Dialog from the latest show(), and they
 * do nothing before the first one.
 */
package com.vm.sound.pay.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.vm.sound.pay.R;
import com.vm.sound.pay.utils.Preference;

public final class MyAlertDialog implements View.OnClickListener {
    private final Context context;
    private final Preference preference;
    /**
     * Set only by show(). Each call replaces it with a new Dialog, so dismiss() and isShowing()
     * refer only to the newest one.
     */
    private Dialog dialog;
    /**
     * Zero keeps the radius the card has in the layout. Any other value is passed to
     * CardView.setRadius.
     */
    private int cornersRound = 0;
    /**
     * Drawable resource id. Zero means no icon was chosen, and show() then leaves the image view
     * as inflated.
     */
    private int icon = 0;
    /**
     * Passed to IconClickListener when the icon is tapped. It stays "" when only setIcon(int) is
     * used.
     */
    private String iconUrl = "";
    private String title = "";
    private CharSequence message = "";
    /**
     * The three color fields hold color resource ids, not color values. show() resolves them
     * through getResources().getColor, and zero keeps the layout's color.
     */
    private int titleTextColor = 0;
    private int messageTextColor = 0;
    private int messageTextSize = 0;
    /**
     * Applied to both the title and the message in show(). Once setTextSelectable() has been
     * called, it cannot be turned off again on this instance.
     */
    private boolean textSelectable = false;
    private int buttonsTextColor = 0;
    private boolean cancelable = true;

    private String negativeButtonText = "";
    private String neutralButtonText = "";
    private String positiveButtonText = "";

    private PositiveClickListener positiveClickListener;
    private NeutralClickListener neutralClickListener;
    private NegativeClickListener negativeClickListener;
    private TextClickListener textClickListener;
    /**
     * When true, a button or message click closes the dialog after its listener runs. When false,
     * the listener has to close it itself through the Dialog it receives. Buttons without a
     * listener close the dialog either way.
     */
    private boolean autoDismiss = true;

    public MyAlertDialog(Context context) {
        this.context = context;
        // Read only in show(), for the screen width that sizes the window.
        preference = new Preference(context);
    }

    public MyAlertDialog setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public MyAlertDialog setIcon(String imageUrl) {
        this.iconUrl = imageUrl;
        return this;
    }

    public MyAlertDialog setCornersRound(int cornerRound) {
        this.cornersRound = cornerRound;
        return this;
    }

    /**
     * Stores the app icon's drawable id, so show() displays it like any other nonzero icon.
     */
    public MyAlertDialog setDefaultIcon() {
        icon = R.drawable.app_icon;
        return this;
    }

    public MyAlertDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public MyAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MyAlertDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public MyAlertDialog setMessageTextSize(int textSize) {
        this.messageTextSize = textSize;
        return this;
    }

    public MyAlertDialog setTextSelectable() {
        this.textSelectable = true;
        return this;
    }

    /**
     * If the text is null or empty, show() leaves this button's visibility untouched even when a
     * listener is given. A null listener makes the button just dismiss.
     */
    public MyAlertDialog setPositiveButton(String positiveButtonText, PositiveClickListener positiveClickListener) {
        this.positiveButtonText = positiveButtonText;
        this.positiveClickListener = positiveClickListener;
        return this;
    }

    public MyAlertDialog setNeutralButton(String neutralButtonText, NeutralClickListener neutralClickListener) {
        this.neutralButtonText = neutralButtonText;
        this.neutralClickListener = neutralClickListener;
        return this;
    }

    public MyAlertDialog setNegativeButton(String negativeButtonText, NegativeClickListener negativeClickListener) {
        this.negativeButtonText = negativeButtonText;
        this.negativeClickListener = negativeClickListener;
        return this;
    }

    public MyAlertDialog setOnTextClickListener(TextClickListener textClickListener) {
        this.textClickListener = textClickListener;
        return this;
    }

    public MyAlertDialog setIconClickListener(IconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
        return this;
    }

    public MyAlertDialog setTitleTextColor(int textColor) {
        this.titleTextColor = textColor;
        return this;
    }

    public MyAlertDialog setMessageTextColor(int textColor) {
        this.messageTextColor = textColor;
        return this;
    }

    public MyAlertDialog setButtonsTextColor(int textColor) {
        this.buttonsTextColor = textColor;
        return this;
    }

    public MyAlertDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.alert_dialog, null);
        dialog = new Dialog(context);
        dialog.setContentView(rootView);
        dialog.setCancelable(cancelable);

        // Views are looked up only after setContentView, because Dialog.findViewById searches the
        // content view.
        alertIconIV = dialog.findViewById(R.id.alertIconIV);
        alertTitleTV = dialog.findViewById(R.id.alertTitleTV);
        alertMessageTV = dialog.findViewById(R.id.alertMessageTV);
        alertNegativeBT = dialog.findViewById(R.id.alertNegativeBT);
        alertPositiveBT = dialog.findViewById(R.id.alertPositiveBT);
        rootCardView = dialog.findViewById(R.id.rootCardView);
        alertNeutralBT = dialog.findViewById(R.id.alertNeutralBT);

        // All five clickable views share this object as their listener, and onClick tells them
        // apart by view id.
        dialog.findViewById(R.id.alertNegativeBT).setOnClickListener(this);
        dialog.findViewById(R.id.alertNeutralBT).setOnClickListener(this);
        dialog.findViewById(R.id.alertPositiveBT).setOnClickListener(this);
        dialog.findViewById(R.id.alertMessageTV).setOnClickListener(this);
        dialog.findViewById(R.id.alertIconIV).setOnClickListener(this);

        if (dialog.getWindow() != null) {
            // The width is 140 less than Preference.getScreenWidth(), so 1080 gives 940, and the
            // height follows the content. The transparent window background leaves only the
            // layout's own background visible.
            dialog.getWindow().setLayout(preference.getScreenWidth() - 140, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Everything below runs after the dialog is on screen and changes views that are already
        // displayed.
        dialog.show();

        // Customize dialog
        if (cornersRound != 0) {
            // setRadius takes a float, so the int is widened, and 12 becomes 12.0.
            rootCardView.setRadius(cornersRound);
        }

        if (icon != 0) {
            alertIconIV.setVisibility(View.VISIBLE);
            alertIconIV.setImageResource(icon);
        }

        // A null title and an empty title both leave the title view untouched.
        if (title != null && !title.equals("")) {
            alertTitleTV.setVisibility(View.VISIBLE);
            alertTitleTV.setText(title);
            alertTitleTV.setTextIsSelectable(textSelectable);
        }

        if (message != null && !message.equals("")) {
            alertMessageTV.setVisibility(View.VISIBLE);
            alertMessageTV.setText(message);
            alertMessageTV.setTextIsSelectable(textSelectable);
        }

        if (positiveButtonText != null && !positiveButtonText.equals("")) {
            alertPositiveBT.setVisibility(View.VISIBLE);
            alertPositiveBT.setText(positiveButtonText);
        }

        if (neutralButtonText != null && !neutralButtonText.equals("")) {
            alertNeutralBT.setVisibility(View.VISIBLE);
            alertNeutralBT.setText(neutralButtonText);
        }

        if (negativeButtonText != null && !negativeButtonText.equals("")) {
            alertNegativeBT.setVisibility(View.VISIBLE);
            alertNegativeBT.setText(negativeButtonText);
        }

        if (titleTextColor != 0) {
            // titleTextColor is a resource id, and getColor turns it into the actual ARGB value. A
            // raw color int passed here would be looked up as an id.
            alertTitleTV.setTextColor(context.getResources().getColor(titleTextColor));
        }

        if (messageTextColor != 0) {
            alertMessageTV.setTextColor(context.getResources().getColor(messageTextColor));
        }

        if (buttonsTextColor != 0) {
            // One resource id colors all three buttons, whether or not show() made them visible.
            alertNegativeBT.setTextColor(context.getResources().getColor(buttonsTextColor));
            alertPositiveBT.setTextColor(context.getResources().getColor(buttonsTextColor));
            alertNeutralBT.setTextColor(context.getResources().getColor(buttonsTextColor));
        }
    }

    public boolean isShowing() {
        // False before the first show(), because dialog is still null.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // The null check makes a dismiss() before show() a no-op.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * Package-private view references that show() fills. They stay null until then.
     */
    ImageView alertIconIV;
    TextView alertTitleTV, alertMessageTV, alertNegativeBT, alertPositiveBT, alertNeutralBT;
    CardView rootCardView;

    @Override
    public void onClick(View view) {
        // A button with no listener always ends in dismiss(). A button with a listener dismisses
        // only if autoDismiss is set. Listeners receive the Dialog itself, so with autoDismiss
        // false they can close it by calling dismiss on it.
        switch (view.getId()) {
            case R.id.alertNegativeBT:
                if (this.negativeClickListener != null) {
                    this.negativeClickListener.onClick(dialog);
                    if (autoDismiss) dismiss();
                } else dismiss();
                break;
            case R.id.alertPositiveBT:
                if (this.positiveClickListener != null) {
                    this.positiveClickListener.onClick(dialog);
                    if (autoDismiss) dismiss();
                } else dismiss();
                break;
            case R.id.alertNeutralBT:
                if (this.neutralClickListener != null) {
                    this.neutralClickListener.onClick(dialog);
                    if (autoDismiss) dismiss();
                } else dismiss();
                break;
            // Icon taps never dismiss the dialog. They hand over the stored iconUrl rather than
            // the Dialog.
            case R.id.alertIconIV:
                if (this.iconClickListener != null) {
                    this.iconClickListener.onClick(iconUrl);
                }
                break;
            // Without a TextClickListener, a message tap does nothing and the dialog stays open,
            // unlike the buttons.
            case R.id.alertMessageTV:
                if (this.textClickListener != null) {
                    this.textClickListener.onClick(dialog);
                    if (autoDismiss) dismiss();
                }
                break;
        }
    }

    public interface PositiveClickListener {
        void onClick(Dialog dialog);
    }

    public interface NegativeClickListener {
        void onClick(Dialog dialog);
    }

    public interface NeutralClickListener {
        void onClick(Dialog dialog);
    }

    public interface TextClickListener {
        void onClick(Dialog dialog);
    }

    /**
     * Set by setIconClickListener. While it is null, icon taps are ignored.
     */
    private IconClickListener iconClickListener;

    public interface IconClickListener {
        void onClick(String imageUrl);
    }
}
