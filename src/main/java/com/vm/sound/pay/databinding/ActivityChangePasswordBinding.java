/*
 * Binds the views of the activity_change_password layout to typed, final fields. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up seven required views
 * by id and hands them with the root to the private constructor. A binding is fixed to the tree it
 * was built from. If a required view is absent, bind throws at the first one missing instead of
 * returning a partly filled binding.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vm.sound.pay.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView changePasswordCV;

  @NonNull
  public final FrameLayout changePasswordLayout;

  @NonNull
  public final EditText confPasswordET;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final FrameLayout enterEmailLayout;

  @NonNull
  public final EditText newPasswordET;

  @NonNull
  public final CardView sendOtpCV;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CardView changePasswordCV, @NonNull FrameLayout changePasswordLayout,
      @NonNull EditText confPasswordET, @NonNull EditText emailET,
      @NonNull FrameLayout enterEmailLayout, @NonNull EditText newPasswordET,
      @NonNull CardView sendOtpCV) {
    this.rootView = rootView;
    this.changePasswordCV = changePasswordCV;
    this.changePasswordLayout = changePasswordLayout;
    this.confPasswordET = confPasswordET;
    this.emailET = emailET;
    this.enterEmailLayout = enterEmailLayout;
    this.newPasswordET = newPasswordET;
    this.sendOtpCV = sendOtpCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent supplies layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root rather than the parent.
    // attachToParent true then adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the missing view's id.
    // Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.changePasswordCV;
      CardView changePasswordCV = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCV == null) {
        break missingId;
      }

      id = R.id.changePasswordLayout;
      FrameLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.confPasswordET;
      EditText confPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (confPasswordET == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.enterEmailLayout;
      FrameLayout enterEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordET;
      EditText newPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordET == null) {
        break missingId;
      }

      id = R.id.sendOtpCV;
      CardView sendOtpCV = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpCV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, changePasswordCV,
          changePasswordLayout, confPasswordET, emailET, enterEmailLayout, newPasswordET,
          sendOtpCV);
    }
    // If emailET is absent, id is R.id.emailET here, and the message ends with that id's full name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
