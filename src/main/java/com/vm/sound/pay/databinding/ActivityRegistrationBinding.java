/*
 * Binds the activity_registration layout to typed fields, using the same flow as the profile
 * binding but with an extra passwordET. The inflate methods load the root detached, attach it to a
 * parent only when asked, and hand it to bind. bind resolves each required child in a fixed order,
 * then either returns a binding holding all eleven views or throws NullPointerException naming the
 * first view it could not find. The scrollView field is not a separate view: it is the root
 * LinearLayout itself.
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

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final EditText mobileNoET;

  @NonNull
  public final EditText ownerNameET;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final CardView registerCV;

  /**
   * Points at the same LinearLayout as rootView, because bind assigns it from the root cast rather
   * than from a lookup.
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

  private ActivityRegistrationBinding(@NonNull LinearLayout rootView, @NonNull EditText emailET,
      @NonNull EditText mobileNoET, @NonNull EditText ownerNameET, @NonNull EditText passwordET,
      @NonNull CardView registerCV, @NonNull LinearLayout scrollView,
      @NonNull EditText shopAddressET, @NonNull EditText shopNameET, @NonNull EditText shopRemarkET,
      @NonNull EditText shopTypeET, @NonNull LinearLayout storeTypeLL) {
    this.rootView = rootView;
    this.emailET = emailET;
    this.mobileNoET = mobileNoET;
    this.ownerNameET = ownerNameET;
    this.passwordET = passwordET;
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
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is never attached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than parent, which is what bind
    // expects. Attaching, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so the break leaves id on the first failure.
      // The checks stop at that point, and later views are never looked up.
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

      // Checked after ownerNameET and before registerCV, so a layout missing both ownerNameET and
      // passwordET reports ownerNameET.
      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.registerCV;
      CardView registerCV = ViewBindings.findChildViewById(rootView, id);
      if (registerCV == null) {
        break missingId;
      }

      // scrollView needs no lookup and never changes id, so it cannot be reported missing. If the
      // root is not a LinearLayout, the cast throws ClassCastException instead.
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

      return new ActivityRegistrationBinding((LinearLayout) rootView, emailET, mobileNoET,
          ownerNameET, passwordET, registerCV, scrollView, shopAddressET, shopNameET, shopRemarkET,
          shopTypeET, storeTypeLL);
    }
    // Only a break reaches here. The int id is resolved to its full resource name so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
