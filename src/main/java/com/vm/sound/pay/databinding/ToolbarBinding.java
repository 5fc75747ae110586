/*
 * Binds the toolbar layout, whose root is a CardView holding back, notification and settings
 * containers and a title text. bind checks the four looked-up children in a fixed order and stops
 * at the first one missing, throwing with its resource name. The root is exposed twice, through
 * getRoot and as toolbarParent.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vm.sound.pay.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout backRL;

  @NonNull
  public final RelativeLayout notificationRL;

  @NonNull
  public final RelativeLayout settingRL;

  @NonNull
  public final CardView toolbarParent;

  @NonNull
  public final TextView toolbarTitleTV;

  private ToolbarBinding(@NonNull CardView rootView, @NonNull RelativeLayout backRL,
      @NonNull RelativeLayout notificationRL, @NonNull RelativeLayout settingRL,
      @NonNull CardView toolbarParent, @NonNull TextView toolbarTitleTV) {
    this.rootView = rootView;
    this.backRL = backRL;
    this.notificationRL = notificationRL;
    this.settingRL = settingRL;
    this.toolbarParent = toolbarParent;
    this.toolbarTitleTV = toolbarTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the explicit addView below is the only place it can join
    // parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when the block is left early it names exactly the
    // child that could not be found.
    missingId: {
      id = R.id.backRL;
      RelativeLayout backRL = ViewBindings.findChildViewById(rootView, id);
      if (backRL == null) {
        break missingId;
      }

      id = R.id.notificationRL;
      RelativeLayout notificationRL = ViewBindings.findChildViewById(rootView, id);
      if (notificationRL == null) {
        break missingId;
      }

      id = R.id.settingRL;
      RelativeLayout settingRL = ViewBindings.findChildViewById(rootView, id);
      if (settingRL == null) {
        break missingId;
      }

      // toolbarParent is the root view cast rather than a child lookup, so id is left unchanged
      // here and no missing-ID case can arise for it.
      CardView toolbarParent = (CardView) rootView;

      id = R.id.toolbarTitleTV;
      TextView toolbarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTV == null) {
        break missingId;
      }

      return new ToolbarBinding((CardView) rootView, backRL, notificationRL, settingRL,
          toolbarParent, toolbarTitleTV);
    }
    // getResourceName yields the package-qualified name of the ID that stopped the block; for
    // example, if only the title is absent, the message names the toolbarTitleTV entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
