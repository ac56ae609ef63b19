/*
 * Wraps the row_common layout, a card holding an icon, a linear layout and a title, and exposes
 * them as non-null fields. Both inflate overloads finish in bind, which looks up the three
 * children in order and constructs the binding only when all exist.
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
import com.google.android.material.card.MaterialCardView;

public final class RowCommonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout lyLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private RowCommonBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iconImageView,
      @NonNull LinearLayout lyLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.lyLayout = lyLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the card itself; a manual
    // addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its id.
    int id;
    missingId: {
      // Lookups run icon, layout, title; the first null breaks out with id set to that view's id.
      id = R.id.icon_ImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // ly_layout is read as a LinearLayout here; a view of another type under this id fails the
      // assignment with ClassCastException.
      id = R.id.ly_layout;
      LinearLayout lyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyLayout == null) {
        break missingId;
      }

      id = R.id.title_TextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws.
      return new RowCommonBinding((MaterialCardView) rootView, iconImageView, lyLayout,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
