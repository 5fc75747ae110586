/*
 * Binds the button_item layout, a CardView root holding a LinearLayout with id buttonLL and a
 * TextView with id titleTV. The inflate methods load the root, optionally attach it, and call
 * bind, which looks up both children and returns the binding or throws NullPointerException naming
 * the first missing one.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vm.sound.pay.R;

public final class ButtonItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttonLL;

  @NonNull
  public final TextView titleTV;

  private ButtonItemBinding(@NonNull CardView rootView, @NonNull LinearLayout buttonLL,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.buttonLL = buttonLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the CardView root for bind. A parent is only attached
    // below, and then it must be non-null.
    View root = inflater.inflate(R.layout.button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonLL;
      LinearLayout buttonLL = ViewBindings.findChildViewById(rootView, id);
      if (buttonLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CardView.
      return new ButtonItemBinding((CardView) rootView, buttonLL, titleTV);
    }
    // Reached only by a break; if both children are missing, buttonLL is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
