/*
 * Binds the volume dialog layout: a CardView root containing a seek bar, title and volume texts,
 * and cancel and update buttons. bind looks up the five children in a fixed order and returns only
 * when all of them exist. Otherwise it throws a NullPointerException carrying the resource name of
 * the first one missing.
 */
package com.vm.sound.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vm.sound.pay.R;

public final class VolumeDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelBt;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final Button updateBt;

  @NonNull
  public final TextView volumeTV;

  private VolumeDialogBinding(@NonNull CardView rootView, @NonNull Button cancelBt,
      @NonNull SeekBar seekbar, @NonNull TextView titleTV, @NonNull Button updateBt,
      @NonNull TextView volumeTV) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.seekbar = seekbar;
    this.titleTV = titleTV;
    this.updateBt = updateBt;
    this.volumeTV = volumeTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view is neither attached nor given a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching happens separately, only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.volume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, if cancelBt and seekbar are found but titleTV
    // is not, the block exits with id equal to R.id.titleTV, and the checks for updateBt and
    // volumeTV never run.
    missingId: {
      id = R.id.cancelBt;
      Button cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.updateBt;
      Button updateBt = ViewBindings.findChildViewById(rootView, id);
      if (updateBt == null) {
        break missingId;
      }

      id = R.id.volumeTV;
      TextView volumeTV = ViewBindings.findChildViewById(rootView, id);
      if (volumeTV == null) {
        break missingId;
      }

      return new VolumeDialogBinding((CardView) rootView, cancelBt, seekbar, titleTV, updateBt,
          volumeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
