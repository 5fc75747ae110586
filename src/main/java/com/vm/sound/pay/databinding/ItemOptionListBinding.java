/*
 * Binds the item_option_list layout: a CardView root holding an ImageView iconIV, a LinearLayout
 * mainLL and a TextView optionIV. The inflate methods load the root detached, attach it on
 * request, and hand it to bind. bind looks up the three children in that order and either builds
 * the binding or throws NullPointerException naming the first one it cannot find.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vm.sound.pay.R;

public final class ItemOptionListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final TextView optionIV;

  private ItemOptionListBinding(@NonNull CardView rootView, @NonNull ImageView iconIV,
      @NonNull LinearLayout mainLL, @NonNull TextView optionIV) {
    this.rootView = rootView;
    this.iconIV = iconIV;
    this.mainLL = mainLL;
    this.optionIV = optionIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the CardView root for bind, not parent. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the failed view. If iconIV is
      // present but mainLL is missing, mainLL is reported and optionIV is never searched for.
      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.mainLL;
      LinearLayout mainLL = ViewBindings.findChildViewById(rootView, id);
      if (mainLL == null) {
        break missingId;
      }

      id = R.id.optionIV;
      TextView optionIV = ViewBindings.findChildViewById(rootView, id);
      if (optionIV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException rather than the missing-view exception if the
      // layout root is not a CardView.
      return new ItemOptionListBinding((CardView) rootView, iconIV, mainLL, optionIV);
    }
    // Only a break reaches here; id becomes a full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
