/*
 * Binds the activity_setting layout, whose LinearLayout root must contain a RecyclerView with id
 * settingRV. The inflate methods load the root, attach it to a parent only on request, and call
 * bind. bind looks up that single child and either builds the binding or throws
 * NullPointerException naming settingRV.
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

import com.vm.sound.pay.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView settingRV;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView settingRV) {
    this.rootView = rootView;
    this.settingRV = settingRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent. Attaching happens next,
    // only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.settingRV;
      RecyclerView settingRV = ViewBindings.findChildViewById(rootView, id);
      if (settingRV == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view exception if the layout root is not
      // a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, settingRV);
    }
    // Runs only when settingRV was not found, so id still holds R.id.settingRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
