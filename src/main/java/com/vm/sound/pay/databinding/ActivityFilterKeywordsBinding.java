/*
 * Binds the activity_filter_keywords layout to two typed fields, a floating action button and a
 * RecyclerView, under a LinearLayout root. inflate builds the tree and calls bind. bind finds both
 * views by id and throws if either is missing, so a returned binding always holds both.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vm.sound.pay.R;

public final class ActivityFilterKeywordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addFAB;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFilterKeywordsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addFAB, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addFAB = addFAB;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach keeps root as the layout's top view. addView then attaches
    // by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterKeywordsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run addFAB first, then recyclerView. id keeps the value of whichever lookup failed,
    // for the message below.
    missingId: {
      id = R.id.addFAB;
      FloatingActionButton addFAB = ViewBindings.findChildViewById(rootView, id);
      if (addFAB == null) {
        break missingId;
      }

      // The id recycler_view feeds the field recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFilterKeywordsBinding((LinearLayout) rootView, addFAB, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
