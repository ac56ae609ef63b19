/*
 * Gives typed access to the three views of the activity_fingerprint layout, whose root is a
 * LinearLayout. The inflate methods end in bind, which finds each view by id and builds an
 * instance only when all three are present. Otherwise it throws, naming the first missing id.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class ActivityFingerprintBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCapture1;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ImageView ivFinger1;

  private ActivityFingerprintBinding(@NonNull LinearLayout rootView, @NonNull Button btnCapture1,
      @NonNull Button btnVerify, @NonNull ImageView ivFinger1) {
    this.rootView = rootView;
    this.btnCapture1 = btnCapture1;
    this.btnVerify = btnVerify;
    this.ivFinger1 = ivFinger1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and the view is added by hand; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // The checks run in this order, and only the first failure is reported.
    missingId: {
      id = R.id.btn_capture1;
      Button btnCapture1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture1 == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.ivFinger1;
      ImageView ivFinger1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger1 == null) {
        break missingId;
      }

      return new ActivityFingerprintBinding((LinearLayout) rootView, btnCapture1, btnVerify,
          ivFinger1);
    }
    // The integer id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
