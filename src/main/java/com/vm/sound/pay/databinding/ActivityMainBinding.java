/*
 * Binds the activity_main layout to thirteen final, typed view fields under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up each required view by id in field order. It
 * passes them all to the private constructor only when every lookup succeeds. The first missing id
 * stops the lookups and becomes the text of a thrown exception. The scrollView here is a view
 * found inside the root, not the root itself.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sigma.niceswitch.NiceSwitch;
import com.vm.sound.pay.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is a LinearLayout because bind casts it to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeStatusTv;

  @NonNull
  public final NiceSwitch activeSwitch;

  @NonNull
  public final RecyclerView buttonsRV;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final RecyclerView messagesRv;

  @NonNull
  public final TextView patternsStatusTV;

  @NonNull
  public final TextView promotionalTextTV;

  /**
   * Unlike the other layouts with a scrollView field, this one is found by id under the root and
   * is a separate view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shopAddressTV;

  @NonNull
  public final LinearLayout shopExpiredLL;

  @NonNull
  public final TextView shopNameTV;

  @NonNull
  public final TextView shopRemarkTV;

  @NonNull
  public final TextView shopTypeTV;

  /**
   * Called only from bind once all thirteen lookups have returned non-null, which is why every
   * field can be marked NonNull.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView activeStatusTv,
      @NonNull NiceSwitch activeSwitch, @NonNull RecyclerView buttonsRV,
      @NonNull LinearLayout mainLL, @NonNull RecyclerView messagesRv,
      @NonNull TextView patternsStatusTV, @NonNull TextView promotionalTextTV,
      @NonNull ScrollView scrollView, @NonNull TextView shopAddressTV,
      @NonNull LinearLayout shopExpiredLL, @NonNull TextView shopNameTV,
      @NonNull TextView shopRemarkTV, @NonNull TextView shopTypeTV) {
    this.rootView = rootView;
    this.activeStatusTv = activeStatusTv;
    this.activeSwitch = activeSwitch;
    this.buttonsRV = buttonsRV;
    this.mainLL = mainLL;
    this.messagesRv = messagesRv;
    this.patternsStatusTV = patternsStatusTV;
    this.promotionalTextTV = promotionalTextTV;
    this.scrollView = scrollView;
    this.shopAddressTV = shopAddressTV;
    this.shopExpiredLL = shopExpiredLL;
    this.shopNameTV = shopNameTV;
    this.shopRemarkTV = shopRemarkTV;
    this.shopTypeTV = shopTypeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created detached, with no parent to derive its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means inflate returns the layout's own root, which bind expects.
    // Attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every block assigns id before searching, so a break carries the failing id out. Views after
    // the first missing one are not searched.
    missingId: {
      id = R.id.activeStatusTv;
      TextView activeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (activeStatusTv == null) {
        break missingId;
      }

      // NiceSwitch comes from a third-party library. The lookup's generic return is assigned to
      // that type, so a view of a different class under this id would fail with
      // ClassCastException.
      id = R.id.activeSwitch;
      NiceSwitch activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.buttonsRV;
      RecyclerView buttonsRV = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRV == null) {
        break missingId;
      }

      id = R.id.mainLL;
      LinearLayout mainLL = ViewBindings.findChildViewById(rootView, id);
      if (mainLL == null) {
        break missingId;
      }

      id = R.id.messagesRv;
      RecyclerView messagesRv = ViewBindings.findChildViewById(rootView, id);
      if (messagesRv == null) {
        break missingId;
      }

      id = R.id.patternsStatusTV;
      TextView patternsStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (patternsStatusTV == null) {
        break missingId;
      }

      id = R.id.promotionalTextTV;
      TextView promotionalTextTV = ViewBindings.findChildViewById(rootView, id);
      if (promotionalTextTV == null) {
        break missingId;
      }

      // Looked up like the other views, so a layout without a scrollView id fails here even though
      // the root is present.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopAddressTV;
      TextView shopAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressTV == null) {
        break missingId;
      }

      id = R.id.shopExpiredLL;
      LinearLayout shopExpiredLL = ViewBindings.findChildViewById(rootView, id);
      if (shopExpiredLL == null) {
        break missingId;
      }

      id = R.id.shopNameTV;
      TextView shopNameTV = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTV == null) {
        break missingId;
      }

      id = R.id.shopRemarkTV;
      TextView shopRemarkTV = ViewBindings.findChildViewById(rootView, id);
      if (shopRemarkTV == null) {
        break missingId;
      }

      id = R.id.shopTypeTV;
      TextView shopTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, activeStatusTv, activeSwitch,
          buttonsRV, mainLL, messagesRv, patternsStatusTV, promotionalTextTV, scrollView,
          shopAddressTV, shopExpiredLL, shopNameTV, shopRemarkTV, shopTypeTV);
    }
    // If only shopTypeTV is missing, all twelve earlier lookups succeed, id ends as
    // R.id.shopTypeTV, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
