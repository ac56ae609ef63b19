/*
 * Binds the dialog_confimation layout's LinearLayout root and five of its views to final fields.
 * inflate creates the tree and passes its root to bind; bind resolves action_TextView, the two
 * buttons, the title and view2 in that order and builds the object through the private
 * constructor. A missing view stops bind with a NullPointerException naming the first one not
 * found, so an instance never holds a null field.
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

public final class DialogConfimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView confirmTransactionTitle;

  /**
   * Typed as plain View, so any widget carrying the view2 id passes bind.
   */
  @NonNull
  public final View view2;

  private DialogConfimationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionTextView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull TextView confirmTransactionTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.confirmTransactionTitle = confirmTransactionTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned LinearLayout is detached and the caller must add it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the LinearLayout root as the return value; the optional addView below
    // needs parent non-null.
    View root = inflater.inflate(R.layout.dialog_confimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only view2 is missing, the four earlier checks pass and id holds R.id.view2 when the
    // block is left, so that is the name reported.
    missingId: {
      id = R.id.action_TextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.confirm_transaction_title;
      TextView confirmTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTransactionTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another type throws ClassCastException after every
      // lookup succeeded.
      return new DialogConfimationBinding((LinearLayout) rootView, actionTextView, btnCancel,
          btnOk, confirmTransactionTitle, view2);
    }
    // Failure path only: getResourceName turns the integer id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
