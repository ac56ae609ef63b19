/*
 * Wraps the row_commons layout, a card with amount, amount-type, currency and title text views, an
 * image, a circular image view from the circleimageview library and a constraint layout. inflate
 * always hands the inflated root to bind, which resolves the seven child ids in a fixed order and
 * builds the binding only when all are present. The fields are final and non-null, so a holder can
 * set text and images directly.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowCommonsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView amountTypeTextView;

  @NonNull
  public final ImageView customImage;

  /**
   * A CircleImageView, so the view under icon_imageview must be of that class.
   */
  @NonNull
  public final CircleImageView iconImageview;

  @NonNull
  public final TextView localCurTextView;

  /**
   * Unlike the row_common binding, ly_layout here is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lyLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances exist only after bind has confirmed all seven views.
   */
  private RowCommonsBinding(@NonNull MaterialCardView rootView, @NonNull TextView amountTextView,
      @NonNull TextView amountTypeTextView, @NonNull ImageView customImage,
      @NonNull CircleImageView iconImageview, @NonNull TextView localCurTextView,
      @NonNull ConstraintLayout lyLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.amountTypeTextView = amountTypeTextView;
    this.customImage = customImage;
    this.iconImageview = iconImageview;
    this.localCurTextView = localCurTextView;
    this.lyLayout = lyLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so no layout parameters come from a parent and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card; the parent, if any, only supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_commons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommonsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its id.
    int id;
    // Example: amount_TextView and amountType_TextView found, custom_image missing, so the break
    // leaves id equal to R.id.custom_image and the message names it.
    missingId: {
      id = R.id.amount_TextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.amountType_TextView;
      TextView amountTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTypeTextView == null) {
        break missingId;
      }

      id = R.id.custom_image;
      ImageView customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.icon_imageview;
      // The lookup is generic, so a view of the wrong class under this id throws
      // ClassCastException on assignment instead of returning null.
      CircleImageView iconImageview = ViewBindings.findChildViewById(rootView, id);
      if (iconImageview == null) {
        break missingId;
      }

      id = R.id.localCur_TextView;
      TextView localCurTextView = ViewBindings.findChildViewById(rootView, id);
      if (localCurTextView == null) {
        break missingId;
      }

      id = R.id.ly_layout;
      ConstraintLayout lyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lyLayout == null) {
        break missingId;
      }

      id = R.id.title_TextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws.
      return new RowCommonsBinding((MaterialCardView) rootView, amountTextView, amountTypeTextView,
          customImage, iconImageview, localCurTextView, lyLayout, titleTextView);
    }
    // Reached only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
