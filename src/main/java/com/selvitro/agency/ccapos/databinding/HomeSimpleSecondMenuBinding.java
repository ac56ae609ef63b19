/*
 * Gives typed access to the home_simple_second_menu layout, whose LinearLayout root, also exposed
 * as rDialog, contains an ImageView, a RelativeLayout and a GridView. inflate builds the tree and
 * hands it to bind, which finds the three children by id and throws NullPointerException naming
 * the first absent one.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class HomeSimpleSecondMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageRlClose;

  @NonNull
  public final RelativeLayout layoutRlClose;

  /**
   * The root itself, cast in bind, so rDialog and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout rDialog;

  @NonNull
  public final GridView secondMenuGv;

  private HomeSimpleSecondMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageRlClose, @NonNull RelativeLayout layoutRlClose,
      @NonNull LinearLayout rDialog, @NonNull GridView secondMenuGv) {
    this.rootView = rootView;
    this.imageRlClose = imageRlClose;
    this.layoutRlClose = layoutRlClose;
    this.rDialog = rDialog;
    this.secondMenuGv = secondMenuGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSimpleSecondMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSimpleSecondMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually, so the return value is this layout's root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_simple_second_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks image_rl_close, then layout_rl_close, then second_menu_gv. A layout lacking both the
   * RelativeLayout and the GridView reports layout_rl_close, because the block is left there.
   */
  @NonNull
  public static HomeSimpleSecondMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.image_rl_close;
      ImageView imageRlClose = ViewBindings.findChildViewById(rootView, id);
      if (imageRlClose == null) {
        break missingId;
      }

      id = R.id.layout_rl_close;
      RelativeLayout layoutRlClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutRlClose == null) {
        break missingId;
      }

      // Root cast, not a lookup, so id still holds layout_rl_close's id; a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout rDialog = (LinearLayout) rootView;

      id = R.id.second_menu_gv;
      GridView secondMenuGv = ViewBindings.findChildViewById(rootView, id);
      if (secondMenuGv == null) {
        break missingId;
      }

      return new HomeSimpleSecondMenuBinding((LinearLayout) rootView, imageRlClose, layoutRlClose,
          rDialog, secondMenuGv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
