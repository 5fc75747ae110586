/*
 * Binds the filter_keyword_item_view layout, whose LinearLayout root holds a TextView titleTV and
 * two image views, editIV and deleteIV. The inflate methods load the root, attach it only on
 * request, and call bind. bind looks up the three children in order and either builds the binding
 * or throws NullPointerException naming the first missing one. The smItemLL field is the root
 * itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vm.sound.pay.R;

public final class FilterKeywordItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final ImageView editIV;

  /**
   * Same object as rootView, because bind fills it from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout smItemLL;

  @NonNull
  public final TextView titleTV;

  private FilterKeywordItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIV,
      @NonNull ImageView editIV, @NonNull LinearLayout smItemLL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.deleteIV = deleteIV;
    this.editIV = editIV;
    this.smItemLL = smItemLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterKeywordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterKeywordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind needs, not parent. A given parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.filter_keyword_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterKeywordItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deleteIV;
      ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.editIV;
      ImageView editIV = ViewBindings.findChildViewById(rootView, id);
      if (editIV == null) {
        break missingId;
      }

      // No lookup, so id keeps R.id.editIV and this step cannot trigger the missing-view path. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout smItemLL = (LinearLayout) rootView;

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new FilterKeywordItemViewBinding((LinearLayout) rootView, deleteIV, editIV, smItemLL,
          titleTV);
    }
    // Only a break reaches here. For example, a layout missing titleTV gets past both image
    // lookups and the root cast, then reports titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
