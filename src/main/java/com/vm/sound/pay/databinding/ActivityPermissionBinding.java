/*
 * Binds the activity_permission layout, whose root is a FrameLayout, to four final fields. The
 * inflate overloads build the tree and call bind. bind finds three views by id and takes main
 * directly from the root. A missing view makes bind throw rather than return a binding with null
 * fields.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vm.sound.pay.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public main field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button allowPermission;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView readSmsPermission;

  @NonNull
  public final TextView receiveSmsPermission;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as main.
   */
  private ActivityPermissionBinding(@NonNull FrameLayout rootView, @NonNull Button allowPermission,
      @NonNull FrameLayout main, @NonNull TextView readSmsPermission,
      @NonNull TextView receiveSmsPermission) {
    this.rootView = rootView;
    this.allowPermission = allowPermission;
    this.main = main;
    this.readSmsPermission = readSmsPermission;
    this.receiveSmsPermission = receiveSmsPermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root unplaced for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps root as the layout's FrameLayout rather than the parent. addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allowPermission;
      Button allowPermission = ViewBindings.findChildViewById(rootView, id);
      if (allowPermission == null) {
        break missingId;
      }

      // Cast from the root instead of looked up by id, so it never reaches the missing-id path. It
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout main = (FrameLayout) rootView;

      // id is set before each search, so a break leaves the failing id for the message below.
      id = R.id.readSmsPermission;
      TextView readSmsPermission = ViewBindings.findChildViewById(rootView, id);
      if (readSmsPermission == null) {
        break missingId;
      }

      id = R.id.receiveSmsPermission;
      TextView receiveSmsPermission = ViewBindings.findChildViewById(rootView, id);
      if (receiveSmsPermission == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((FrameLayout) rootView, allowPermission, main,
          readSmsPermission, receiveSmsPermission);
    }
    // If receiveSmsPermission is missing, id is R.id.receiveSmsPermission and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
