/*
 * Wraps the setting layout, a LinearLayout root containing four linear-layout sections, a grid
 * view and a list view, and exposes them as non-null fields. inflate always passes the inflated
 * root to bind, which looks up six child ids in a fixed order and uses the root itself for
 * settingRoot. The binding is built only when every lookup succeeds; the first missing id is named
 * in the thrown exception.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingAdviceLayout;

  @NonNull
  public final LinearLayout settingAndroidLayout;

  @NonNull
  public final LinearLayout settingErrlogLayout;

  @NonNull
  public final GridView settingGridview;

  @NonNull
  public final ListView settingListview;

  @NonNull
  public final LinearLayout settingMaintainLayout;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final LinearLayout settingRoot;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private SettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingAdviceLayout, @NonNull LinearLayout settingAndroidLayout,
      @NonNull LinearLayout settingErrlogLayout, @NonNull GridView settingGridview,
      @NonNull ListView settingListview, @NonNull LinearLayout settingMaintainLayout,
      @NonNull LinearLayout settingRoot) {
    this.rootView = rootView;
    this.settingAdviceLayout = settingAdviceLayout;
    this.settingAndroidLayout = settingAndroidLayout;
    this.settingErrlogLayout = settingErrlogLayout;
    this.settingGridview = settingGridview;
    this.settingListview = settingListview;
    this.settingMaintainLayout = settingMaintainLayout;
    this.settingRoot = settingRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its id.
    int id;
    missingId: {
      // Order matters for the error message: with the advice and android layouts present but
      // setting_errlog_layout missing, id is R.id.setting_errlog_layout at the break.
      id = R.id.setting_advice_layout;
      LinearLayout settingAdviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingAdviceLayout == null) {
        break missingId;
      }

      id = R.id.setting_android_layout;
      LinearLayout settingAndroidLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingAndroidLayout == null) {
        break missingId;
      }

      id = R.id.setting_errlog_layout;
      LinearLayout settingErrlogLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingErrlogLayout == null) {
        break missingId;
      }

      id = R.id.setting_gridview;
      GridView settingGridview = ViewBindings.findChildViewById(rootView, id);
      if (settingGridview == null) {
        break missingId;
      }

      id = R.id.setting_listview;
      ListView settingListview = ViewBindings.findChildViewById(rootView, id);
      if (settingListview == null) {
        break missingId;
      }

      id = R.id.setting_maintain_layout;
      LinearLayout settingMaintainLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingMaintainLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot break out; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout settingRoot = (LinearLayout) rootView;

      // rootView and settingRoot end up as the same object.
      return new SettingBinding((LinearLayout) rootView, settingAdviceLayout, settingAndroidLayout,
          settingErrlogLayout, settingGridview, settingListview, settingMaintainLayout,
          settingRoot);
    }
    // Reached only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
