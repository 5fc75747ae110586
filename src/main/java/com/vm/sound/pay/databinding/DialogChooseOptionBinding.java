/*
 * Binds the dialog_choose_option layout: a CardView root with a title, a cancel text view, a
 * search field with its icon inside a search CardView, and a RecyclerView of options. The inflate
 * methods load the root detached, attach it on request, and delegate to bind. bind resolves the
 * six children in a fixed order, then either builds the binding or throws NullPointerException
 * naming the first missing view.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vm.sound.pay.R;

public final class DialogChooseOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogCancelTV;

  @NonNull
  public final RecyclerView dialogOptionRV;

  @NonNull
  public final EditText dialogSearchET;

  @NonNull
  public final TextView dialogTitleTV;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final CardView searchLayout;

  private DialogChooseOptionBinding(@NonNull CardView rootView, @NonNull TextView dialogCancelTV,
      @NonNull RecyclerView dialogOptionRV, @NonNull EditText dialogSearchET,
      @NonNull TextView dialogTitleTV, @NonNull ImageView searchIV,
      @NonNull CardView searchLayout) {
    this.rootView = rootView;
    this.dialogCancelTV = dialogCancelTV;
    this.dialogOptionRV = dialogOptionRV;
    this.dialogSearchET = dialogSearchET;
    this.dialogTitleTV = dialogTitleTV;
    this.searchIV = searchIV;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root, not parent, comes back for bind to cast.
    View root = inflater.inflate(R.layout.dialog_choose_option, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search, so a break leaves the failed id in place. For example, if
      // dialogCancelTV and dialogOptionRV are found but dialogSearchET is not, dialogSearchET is
      // reported and the last three views are never looked up.
      id = R.id.dialogCancelTV;
      TextView dialogCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelTV == null) {
        break missingId;
      }

      id = R.id.dialogOptionRV;
      RecyclerView dialogOptionRV = ViewBindings.findChildViewById(rootView, id);
      if (dialogOptionRV == null) {
        break missingId;
      }

      id = R.id.dialogSearchET;
      EditText dialogSearchET = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchET == null) {
        break missingId;
      }

      id = R.id.dialogTitleTV;
      TextView dialogTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTV == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      // Unlike the root, searchLayout is found by id lookup, so it is a separate CardView below
      // the root.
      id = R.id.searchLayout;
      CardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view exception if the layout root is not
      // a CardView.
      return new DialogChooseOptionBinding((CardView) rootView, dialogCancelTV, dialogOptionRV,
          dialogSearchET, dialogTitleTV, searchIV, searchLayout);
    }
    // Only a break reaches here; id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
