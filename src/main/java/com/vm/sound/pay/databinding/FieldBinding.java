/*
 * Binds the field layout: a CardView root holding an EditText with id et and a LinearLayout with
 * id ll. The inflate methods load the root, optionally attach it, and call bind, which finds both
 * children and returns the binding or throws NullPointerException naming the first one missing.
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

public final class FieldBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout ll;

  private FieldBinding(@NonNull CardView rootView, @NonNull EditText et,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.et = et;
    this.ll = ll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned View as the CardView root. When attachToParent is true, parent must
    // be non-null for the addView call below.
    View root = inflater.inflate(R.layout.field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // et is looked up first, so if both children are missing the message names et, and ll is not
      // searched for.
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      return new FieldBinding((CardView) rootView, et, ll);
    }
    // Only a break reaches here. The root cast above throws ClassCastException instead if the root
    // is not a CardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
