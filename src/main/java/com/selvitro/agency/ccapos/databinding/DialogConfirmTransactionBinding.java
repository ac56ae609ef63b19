/*
 * Binds the dialog_confirm_transaction layout, rooted at a LinearLayout, to a header text, confirm
 * and cancel buttons, and an inner LinearLayout. The path is inflate, then bind, which looks up
 * the four ids in order and calls the private constructor only when all are present. A missing one
 * ends bind with a NullPointerException naming its resource id, so each field is final and
 * non-null once an instance exists.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;

public final class DialogConfirmTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelTxnButton;

  @NonNull
  public final MaterialButton confirmTxnButton;

  /**
   * A LinearLayout found below the root, distinct from it; this class only holds the reference and
   * adds nothing to it.
   */
  @NonNull
  public final LinearLayout dialogConfirmTransactionRowItemLayout;

  @NonNull
  public final TextView txnConfirmHeader;

  private DialogConfirmTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelTxnButton, @NonNull MaterialButton confirmTxnButton,
      @NonNull LinearLayout dialogConfirmTransactionRowItemLayout,
      @NonNull TextView txnConfirmHeader) {
    this.rootView = rootView;
    this.cancelTxnButton = cancelTxnButton;
    this.confirmTxnButton = confirmTxnButton;
    this.dialogConfirmTransactionRowItemLayout = dialogConfirmTransactionRowItemLayout;
    this.txnConfirmHeader = txnConfirmHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back; addView below runs only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is cancelTxnButton, confirmTxnButton, the inner layout, then the header; if
    // both buttons are missing, the message names cancelTxnButton.
    missingId: {
      id = R.id.cancelTxnButton;
      MaterialButton cancelTxnButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxnButton == null) {
        break missingId;
      }

      id = R.id.confirmTxnButton;
      MaterialButton confirmTxnButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmTxnButton == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_transaction_row_item_layout;
      LinearLayout dialogConfirmTransactionRowItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmTransactionRowItemLayout == null) {
        break missingId;
      }

      id = R.id.txnConfirmHeader;
      TextView txnConfirmHeader = ViewBindings.findChildViewById(rootView, id);
      if (txnConfirmHeader == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here after
      // all four lookups passed.
      return new DialogConfirmTransactionBinding((LinearLayout) rootView, cancelTxnButton,
          confirmTxnButton, dialogConfirmTransactionRowItemLayout, txnConfirmHeader);
    }
    // Failure path only: the integer id becomes its package:type/entry resource name so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
