/*
 * Binds the activity_login layout, whose root is a ScrollView, to final typed fields. inflate
 * creates the tree and hands it to bind. bind finds seven views by id and takes the eighth,
 * scrollView, directly from the root. A missing view makes bind throw with the name of the first
 * absent id, so a returned binding has every field set.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vm.sound.pay.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout forgotLL;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView loginBT;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout signUpLL;

  @NonNull
  public final EditText userNameET;

  @NonNull
  public final TextView versionTV;

  /**
   * Reached only from bind after all lookups succeed, so both rootView and scrollView receive the
   * same root.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull LinearLayout forgotLL,
      @NonNull ImageView imageView, @NonNull CardView loginBT, @NonNull EditText passwordET,
      @NonNull ScrollView scrollView, @NonNull LinearLayout signUpLL, @NonNull EditText userNameET,
      @NonNull TextView versionTV) {
    this.rootView = rootView;
    this.forgotLL = forgotLL;
    this.imageView = imageView;
    this.loginBT = loginBT;
    this.passwordET = passwordET;
    this.scrollView = scrollView;
    this.signUpLL = signUpLL;
    this.userNameET = userNameET;
    this.versionTV = versionTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's ScrollView rather than the parent.
    // attachToParent true then uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is set before each one, so a break leaves it naming the
    // first view that was not found.
    missingId: {
      id = R.id.forgotLL;
      LinearLayout forgotLL = ViewBindings.findChildViewById(rootView, id);
      if (forgotLL == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginBT;
      CardView loginBT = ViewBindings.findChildViewById(rootView, id);
      if (loginBT == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id lookup, so it never triggers the missing-id path.
      // It throws ClassCastException if the root is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.signUpLL;
      LinearLayout signUpLL = ViewBindings.findChildViewById(rootView, id);
      if (signUpLL == null) {
        break missingId;
      }

      id = R.id.userNameET;
      EditText userNameET = ViewBindings.findChildViewById(rootView, id);
      if (userNameET == null) {
        break missingId;
      }

      id = R.id.versionTV;
      TextView versionTV = ViewBindings.findChildViewById(rootView, id);
      if (versionTV == null) {
        break missingId;
      }

      // Same cast as the scrollView line, so both fields end up with one object.
      return new ActivityLoginBinding((ScrollView) rootView, forgotLL, imageView, loginBT,
          passwordET, scrollView, signUpLL, userNameET, versionTV);
    }
    // If passwordET is missing, id is R.id.passwordET, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
