/*
 * Binds the dialog_card_present layout, rooted at a CardView, to five typed final fields. The flow
 * matches the other bindings: inflate builds the tree, bind checks each required id and then calls
 * the private constructor, so every field of a returned instance is non-null. It looks up the same
 * utility-number layout, meter EditText and bill-presentment ids as the bills dialog but has no
 * phone-number field, so a layout without that view still binds here.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCardPresentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Name kept as it stands, with a leading capital, matching its id.
   */
  @NonNull
  public final TextInputLayout TextInputLayoutUtilityNumber;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextInputEditText meterNumberEditText;

  @NonNull
  public final TextView tvBillPresentment;

  private DialogCardPresentBinding(@NonNull CardView rootView,
      @NonNull TextInputLayout TextInputLayoutUtilityNumber, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull TextInputEditText meterNumberEditText,
      @NonNull TextView tvBillPresentment) {
    this.rootView = rootView;
    this.TextInputLayoutUtilityNumber = TextInputLayoutUtilityNumber;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.meterNumberEditText = meterNumberEditText;
    this.tvBillPresentment = tvBillPresentment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so the caller must place the
    // returned CardView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the CardView root, not parent, is returned; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_card_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardPresentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups in field order, and the first null wins: with only tv_bill_presentment missing,
    // the four earlier checks pass and id holds R.id.tv_bill_presentment when the block is left.
    missingId: {
      id = R.id.TextInputLayout_utility_Number;
      TextInputLayout TextInputLayoutUtilityNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutUtilityNumber == null) {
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

      id = R.id.meter_number_EditText;
      TextInputEditText meterNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (meterNumberEditText == null) {
        break missingId;
      }

      id = R.id.tv_bill_presentment;
      TextView tvBillPresentment = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPresentment == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast still requires rootView to be a
      // CardView, or ClassCastException is thrown.
      return new DialogCardPresentBinding((CardView) rootView, TextInputLayoutUtilityNumber,
          btnCancel, btnOk, meterNumberEditText, tvBillPresentment);
    }
    // Produces a message such as "Missing required view with ID:
    // com.selvitro.agency.ccapos:id/btn_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
