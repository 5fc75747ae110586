/*
 * Binds the alert_dialog layout, whose root is a CardView holding an icon, a title, a message and
 * three text views. The inflate methods load the root detached, add it to a parent only when
 * asked, and delegate to bind. bind finds the six children in field order and either builds the
 * binding or throws NullPointerException naming the first one missing. rootCardView and rootView
 * refer to the same root CardView.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vm.sound.pay.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView alertIconIV;

  @NonNull
  public final TextView alertMessageTV;

  @NonNull
  public final TextView alertNegativeBT;

  @NonNull
  public final TextView alertNeutralBT;

  @NonNull
  public final TextView alertPositiveBT;

  @NonNull
  public final TextView alertTitleTV;

  /**
   * Set from the root cast in bind, so it is the same object getRoot() returns and not a separate
   * child.
   */
  @NonNull
  public final CardView rootCardView;

  private AlertDialogBinding(@NonNull CardView rootView, @NonNull ImageView alertIconIV,
      @NonNull TextView alertMessageTV, @NonNull TextView alertNegativeBT,
      @NonNull TextView alertNeutralBT, @NonNull TextView alertPositiveBT,
      @NonNull TextView alertTitleTV, @NonNull CardView rootCardView) {
    this.rootView = rootView;
    this.alertIconIV = alertIconIV;
    this.alertMessageTV = alertMessageTV;
    this.alertNegativeBT = alertNegativeBT;
    this.alertNeutralBT = alertNeutralBT;
    this.alertPositiveBT = alertPositiveBT;
    this.alertTitleTV = alertTitleTV;
    this.rootCardView = rootCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the CardView root that bind casts. Passing
    // true would return parent, and that cast would fail.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step records its id before the lookup, so after a break id identifies the first
      // absent view. For example, a layout missing only alertTitleTV gets through five lookups and
      // then reports alertTitleTV.
      id = R.id.alertIconIV;
      ImageView alertIconIV = ViewBindings.findChildViewById(rootView, id);
      if (alertIconIV == null) {
        break missingId;
      }

      id = R.id.alertMessageTV;
      TextView alertMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageTV == null) {
        break missingId;
      }

      id = R.id.alertNegativeBT;
      TextView alertNegativeBT = ViewBindings.findChildViewById(rootView, id);
      if (alertNegativeBT == null) {
        break missingId;
      }

      id = R.id.alertNeutralBT;
      TextView alertNeutralBT = ViewBindings.findChildViewById(rootView, id);
      if (alertNeutralBT == null) {
        break missingId;
      }

      id = R.id.alertPositiveBT;
      TextView alertPositiveBT = ViewBindings.findChildViewById(rootView, id);
      if (alertPositiveBT == null) {
        break missingId;
      }

      id = R.id.alertTitleTV;
      TextView alertTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleTV == null) {
        break missingId;
      }

      // No lookup, so id is left unchanged and this cannot trigger the missing-view path. A root
      // that is not a CardView throws ClassCastException.
      CardView rootCardView = (CardView) rootView;

      return new AlertDialogBinding((CardView) rootView, alertIconIV, alertMessageTV,
          alertNegativeBT, alertNeutralBT, alertPositiveBT, alertTitleTV, rootCardView);
    }
    // Only a break reaches here; the message carries the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
