/*
 * Wraps the row_bank_item layout, a card with two text views, and exposes them as non-null fields.
 * inflate always ends in bind, which checks the two child ids and then builds the binding.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.card.MaterialCardView;

public final class RowBankItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same view as the private root, since the layout root is this card.
   */
  @NonNull
  public final MaterialCardView cvBankItem;

  @NonNull
  public final TextView drawableTextView;

  @NonNull
  public final TextView tvBankName;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private RowBankItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvBankItem, @NonNull TextView drawableTextView,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.cvBankItem = cvBankItem;
    this.drawableTextView = drawableTextView;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBankItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its id.
    int id;
    missingId: {
      // No lookup is needed because the card is the root; a root of any other type throws
      // ClassCastException before any child is searched.
      MaterialCardView cvBankItem = (MaterialCardView) rootView;

      // drawableTextView is checked before tv_bank_name, so when both are absent the error names
      // drawableTextView.
      id = R.id.drawableTextView;
      TextView drawableTextView = ViewBindings.findChildViewById(rootView, id);
      if (drawableTextView == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      return new RowBankItemBinding((MaterialCardView) rootView, cvBankItem, drawableTextView,
          tvBankName);
    }
    // id holds the first of the two ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
