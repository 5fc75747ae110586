/*
 * Turns the activity_email_verify layout into a binding object with one final field per required
 * view. The inflate overloads create the tree and call bind. bind finds six views by id and gives
 * them, with the root cast to LinearLayout, to the private constructor. A missing view makes bind
 * throw rather than return, so callers can read every field without null checks.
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

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityEmailVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView countDownTV;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final LinearLayout resendLinkLL;

  @NonNull
  public final TextView textTV;

  @NonNull
  public final CardView verifyBT;

  private ActivityEmailVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTV,
      @NonNull TextView countDownTV, @NonNull OtpTextView otpView,
      @NonNull LinearLayout resendLinkLL, @NonNull TextView textTV, @NonNull CardView verifyBT) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.countDownTV = countDownTV;
    this.otpView = otpView;
    this.resendLinkLL = resendLinkLL;
    this.textTV = textTV;
    this.verifyBT = verifyBT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the layout's own top view. The parent must
    // be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it was looking for, and later
    // views are not checked.
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.countDownTV;
      TextView countDownTV = ViewBindings.findChildViewById(rootView, id);
      if (countDownTV == null) {
        break missingId;
      }

      // The field otpView is filled from the id otp_view, so renaming either side must keep this
      // pairing.
      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resendLinkLL;
      LinearLayout resendLinkLL = ViewBindings.findChildViewById(rootView, id);
      if (resendLinkLL == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      id = R.id.verifyBT;
      CardView verifyBT = ViewBindings.findChildViewById(rootView, id);
      if (verifyBT == null) {
        break missingId;
      }

      return new ActivityEmailVerifyBinding((LinearLayout) rootView, cancelTV, countDownTV,
          otpView, resendLinkLL, textTV, verifyBT);
    }
    // If cancelTV is missing, id is still R.id.cancelTV and the thrown message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
