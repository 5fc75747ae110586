/*
 * Binds the activity_profile layout to typed fields so callers can reach its views without their
 * own lookups. Either inflate method loads the layout without attaching it, adds it to a parent
 * only on request, and passes the root to bind. bind looks up each required child by id and then
 * either builds the binding or throws. All fields are final and set once in the private
 * constructor, so a binding either holds all ten views or is never created.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vm.sound.pay.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText mobileNoET;

  @NonNull
  public final EditText ownerNameET;

  @NonNull
  public final CardView registerCV;

  /**
   * Same object as rootView and getRoot(): bind casts the root to fill this field rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final EditText shopAddressET;

  @NonNull
  public final EditText shopNameET;

  @NonNull
  public final EditText shopRemarkET;

  @NonNull
  public final EditText shopTypeET;

  @NonNull
  public final LinearLayout storeTypeLL;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText emailET,
      @NonNull EditText mobileNoET, @NonNull EditText ownerNameET, @NonNull CardView registerCV,
      @NonNull LinearLayout scrollView, @NonNull EditText shopAddressET,
      @NonNull EditText shopNameET, @NonNull EditText shopRemarkET, @NonNull EditText shopTypeET,
      @NonNull LinearLayout storeTypeLL) {
    this.rootView = rootView;
    this.emailET = emailET;
    this.mobileNoET = mobileNoET;
    this.ownerNameET = ownerNameET;
    this.registerCV = registerCV;
    this.scrollView = scrollView;
    this.shopAddressET = shopAddressET;
    this.shopNameET = shopNameET;
    this.shopRemarkET = shopRemarkET;
    this.shopTypeET = shopTypeET;
    this.storeTypeLL = storeTypeLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // passing true would return parent instead. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and each one sets id first, so after a break id names the view
      // that failed. For example, if emailET is found but mobileNoET is not, the message names
      // mobileNoET.
      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.mobileNoET;
      EditText mobileNoET = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoET == null) {
        break missingId;
      }

      id = R.id.ownerNameET;
      EditText ownerNameET = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameET == null) {
        break missingId;
      }

      id = R.id.registerCV;
      CardView registerCV = ViewBindings.findChildViewById(rootView, id);
      if (registerCV == null) {
        break missingId;
      }

      // The root serves as scrollView, so there is no lookup, id is not changed and this step can
      // never take the missing-view path. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      LinearLayout scrollView = (LinearLayout) rootView;

      id = R.id.shopAddressET;
      EditText shopAddressET = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressET == null) {
        break missingId;
      }

      id = R.id.shopNameET;
      EditText shopNameET = ViewBindings.findChildViewById(rootView, id);
      if (shopNameET == null) {
        break missingId;
      }

      id = R.id.shopRemarkET;
      EditText shopRemarkET = ViewBindings.findChildViewById(rootView, id);
      if (shopRemarkET == null) {
        break missingId;
      }

      id = R.id.shopTypeET;
      EditText shopTypeET = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeET == null) {
        break missingId;
      }

      id = R.id.storeTypeLL;
      LinearLayout storeTypeLL = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeLL == null) {
        break missingId;
      }

      return new ActivityProfileBinding((LinearLayout) rootView, emailET, mobileNoET, ownerNameET,
          registerCV, scrollView, shopAddressET, shopNameET, shopRemarkET, shopTypeET, storeTypeLL);
    }
    // Reached only by a break. getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
