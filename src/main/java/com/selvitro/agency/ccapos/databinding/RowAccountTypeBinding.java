/*
 * Wraps the row_account_type layout, a card holding account, segment, amount and time text views,
 * an image and a constraint layout, and exposes each as a non-null field. Both inflate overloads
 * end in bind, and a row that is already inflated can go to bind directly. bind looks up the seven
 * child ids in a fixed order and builds the binding only when every one is found, so a holder can
 * read the fields without null checks.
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

public final class RowAccountTypeBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which is typed as the card so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView accontDesTextView;

  @NonNull
  public final TextView accountNameTextView;

  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final TextView segmentTypeTextView;

  @NonNull
  public final TextView transactionAmountTextView;

  @NonNull
  public final ImageView transactionImageView;

  @NonNull
  public final TextView transactionTimeTextView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private RowAccountTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView accontDesTextView, @NonNull TextView accountNameTextView,
      @NonNull ConstraintLayout lytParent, @NonNull TextView segmentTypeTextView,
      @NonNull TextView transactionAmountTextView, @NonNull ImageView transactionImageView,
      @NonNull TextView transactionTimeTextView) {
    this.rootView = rootView;
    this.accontDesTextView = accontDesTextView;
    this.accountNameTextView = accountNameTextView;
    this.lytParent = lytParent;
    this.segmentTypeTextView = segmentTypeTextView;
    this.transactionAmountTextView = transactionAmountTextView;
    this.transactionImageView = transactionImageView;
    this.transactionTimeTextView = transactionTimeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is attached nowhere; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // attaching. Attaching by hand afterwards means bind always gets the layout root rather than
    // the parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, which names its id.
    int id;
    // Example: if accontDes_TextView and accountName_TextView are found but lyt_parent is not, id
    // still holds R.id.lyt_parent when the break lands, so the exception names that id.
    missingId: {
      id = R.id.accontDes_TextView;
      TextView accontDesTextView = ViewBindings.findChildViewById(rootView, id);
      if (accontDesTextView == null) {
        break missingId;
      }

      id = R.id.accountName_TextView;
      TextView accountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTextView == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      ConstraintLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.segmentType_textView;
      TextView segmentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (segmentTypeTextView == null) {
        break missingId;
      }

      id = R.id.transaction_amount_TextView;
      TextView transactionAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTextView == null) {
        break missingId;
      }

      id = R.id.transaction_ImageView;
      ImageView transactionImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionImageView == null) {
        break missingId;
      }

      id = R.id.transaction_time_TextView;
      TextView transactionTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimeTextView == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView; any other root type throws ClassCastException
      // here.
      return new RowAccountTypeBinding((MaterialCardView) rootView, accontDesTextView,
          accountNameTextView, lytParent, segmentTypeTextView, transactionAmountTextView,
          transactionImageView, transactionTimeTextView);
    }
    // Reached only through a break, because the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
