/*
 * Gives typed access to the home_simple_second_menu_item layout, a LinearLayout root holding an
 * ImageView and a TextView. inflate builds the view and passes it to bind, which finds both
 * children by id and throws NullPointerException naming the first one absent. The root is only
 * cast, never looked up.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class HomeSimpleSecondMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView secondMenuItemIv;

  @NonNull
  public final TextView secondMenuItemTv;

  private HomeSimpleSecondMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView secondMenuItemIv, @NonNull TextView secondMenuItemTv) {
    this.rootView = rootView;
    this.secondMenuItemIv = secondMenuItemIv;
    this.secondMenuItemTv = secondMenuItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSimpleSecondMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSimpleSecondMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so the item root is returned even when
    // attached; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_simple_second_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * second_menu_item_iv is tried before second_menu_item_tv, so a layout lacking both reports the
   * image view's id. The LinearLayout cast of the root happens only in the constructor call, after
   * both lookups succeed.
   */
  @NonNull
  public static HomeSimpleSecondMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.second_menu_item_iv;
      ImageView secondMenuItemIv = ViewBindings.findChildViewById(rootView, id);
      if (secondMenuItemIv == null) {
        break missingId;
      }

      id = R.id.second_menu_item_tv;
      TextView secondMenuItemTv = ViewBindings.findChildViewById(rootView, id);
      if (secondMenuItemTv == null) {
        break missingId;
      }

      return new HomeSimpleSecondMenuItemBinding((LinearLayout) rootView, secondMenuItemIv,
          secondMenuItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
