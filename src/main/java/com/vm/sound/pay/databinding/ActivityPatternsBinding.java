/*
 * Binds the activity_patterns layout to three typed views: a floating action button, a TextView
 * and a RecyclerView under a LinearLayout root. inflate creates the tree and calls bind. bind
 * finds each view by id and returns a binding only if all three exist, otherwise it throws with
 * the first missing id.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vm.sound.pay.R;

public final class ActivityPatternsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addFAB;

  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPatternsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addFAB, @NonNull TextView noDataTV,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addFAB = addFAB;
    this.noDataTV = noDataTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view rather than the parent. Attaching then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patterns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternsBinding bind(@NonNull View rootView) {
    int id;
    // The order addFAB, noDataTV, recyclerView decides which id is reported when more than one
    // view is missing.
    missingId: {
      id = R.id.addFAB;
      FloatingActionButton addFAB = ViewBindings.findChildViewById(rootView, id);
      if (addFAB == null) {
        break missingId;
      }

      id = R.id.noDataTV;
      TextView noDataTV = ViewBindings.findChildViewById(rootView, id);
      if (noDataTV == null) {
        break missingId;
      }

      // The id recycler_view fills the field recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPatternsBinding((LinearLayout) rootView, addFAB, noDataTV, recyclerView);
    }
    // If noDataTV is absent, id is R.id.noDataTV here and its full resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
