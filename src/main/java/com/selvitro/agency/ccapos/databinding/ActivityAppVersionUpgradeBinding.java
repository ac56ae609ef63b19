/*
 * Inflates the activity_app_version_upgrade layout, or wraps an already inflated one, and holds
 * typed references to its root LinearLayout, two Buttons and four further LinearLayouts. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and builds an
 * instance only once all six are found; otherwise it throws, naming the first id that was absent.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

/**
 * Instances come only from bind, so each field is set once, is non-null, and points into the same
 * view tree that getRoot() returns.
 */
public final class ActivityAppVersionUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btInstallApp;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final LinearLayout llApkFileViewer;

  @NonNull
  public final LinearLayout llFetchVersion;

  @NonNull
  public final LinearLayout llNoUpdateNeeded;

  @NonNull
  public final LinearLayout llRetry;

  private ActivityAppVersionUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btInstallApp, @NonNull Button btRetry,
      @NonNull LinearLayout llApkFileViewer, @NonNull LinearLayout llFetchVersion,
      @NonNull LinearLayout llNoUpdateNeeded, @NonNull LinearLayout llRetry) {
    this.rootView = rootView;
    this.btInstallApp = btInstallApp;
    this.btRetry = btRetry;
    this.llApkFileViewer = llApkFileViewer;
    this.llFetchVersion = llFetchVersion;
    this.llNoUpdateNeeded = llNoUpdateNeeded;
    this.llRetry = llRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps parent only as the source of layout params, and the explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_version_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppVersionUpgradeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that failed;
    // e.g. if btRetry is absent, id is R.id.btRetry and the four LinearLayout lookups never run.
    missingId: {
      id = R.id.btInstallApp;
      Button btInstallApp = ViewBindings.findChildViewById(rootView, id);
      if (btInstallApp == null) {
        break missingId;
      }

      id = R.id.btRetry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.llApkFileViewer;
      LinearLayout llApkFileViewer = ViewBindings.findChildViewById(rootView, id);
      if (llApkFileViewer == null) {
        break missingId;
      }

      id = R.id.llFetchVersion;
      LinearLayout llFetchVersion = ViewBindings.findChildViewById(rootView, id);
      if (llFetchVersion == null) {
        break missingId;
      }

      id = R.id.llNoUpdateNeeded;
      LinearLayout llNoUpdateNeeded = ViewBindings.findChildViewById(rootView, id);
      if (llNoUpdateNeeded == null) {
        break missingId;
      }

      id = R.id.llRetry;
      LinearLayout llRetry = ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all lookups have passed.
      return new ActivityAppVersionUpgradeBinding((LinearLayout) rootView, btInstallApp, btRetry,
          llApkFileViewer, llFetchVersion, llNoUpdateNeeded, llRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
