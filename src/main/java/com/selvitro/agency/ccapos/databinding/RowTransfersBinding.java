/*
 * Wraps the row_transfers layout, a card with an icon, a constraint layout, a title and a
 * narration text view, and exposes them as non-null fields. inflate always hands the inflated root
 * to bind, which looks up the four children in order and builds the binding only when all are
 * found.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.card.MaterialCardView;

public final class RowTransfersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout lyLayout;

  @NonNull
  public final TextView narationTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances exist only after bind's checks.
   */
  private RowTransfersBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout lyLayout,
      @NonNull TextView narationTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.lyLayout = lyLayout;
    this.narationTextView = narationTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so the root gets no parent layout parameters and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card; a manual addView follows, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_transfers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransfersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its id.
    int id;
    missingId: {
      // Lookups run icon, layout, narration, title, and the first null breaks out with id set to
      // that view.
      id = R.id.icon_ImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Read as a ConstraintLayout here, so a different class under ly_layout throws
      // ClassCastException on assignment.
      id = R.id.ly_layout;
      ConstraintLayout lyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyLayout == null) {
        break missingId;
      }

      id = R.id.naration_TextView;
      TextView narationTextView = ViewBindings.findChildViewById(rootView, id);
      if (narationTextView == null) {
        break missingId;
      }

      id = R.id.title_TextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws at this cast.
      return new RowTransfersBinding((MaterialCardView) rootView, iconImageView, lyLayout,
          narationTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
