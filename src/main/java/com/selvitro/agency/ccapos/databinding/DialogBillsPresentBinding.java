/*
 * Binds the dialog_bills_present layout, whose root is a CardView, to six typed final fields.
 * Either inflate overload builds the tree and passes its root to bind, which looks up each
 * required id and calls the private constructor only once all six are found. Otherwise bind throws
 * a NullPointerException naming the first missing id, so every field of a returned instance is
 * non-null and set once.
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

public final class DialogBillsPresentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field and the next keep the capitalised names of their ids as they stand, so callers
   * write binding.TextInputLayoutPhoneNumber.
   */
  @NonNull
  public final TextInputLayout TextInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout TextInputLayoutUtilityNumber;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * Bound on its own, apart from the two TextInputLayout fields; this class does not tie it to
   * either of them.
   */
  @NonNull
  public final TextInputEditText meterNumberEditText;

  @NonNull
  public final TextView tvBillPresentment;

  private DialogBillsPresentBinding(@NonNull CardView rootView,
      @NonNull TextInputLayout TextInputLayoutPhoneNumber,
      @NonNull TextInputLayout TextInputLayoutUtilityNumber, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnOk, @NonNull TextInputEditText meterNumberEditText,
      @NonNull TextView tvBillPresentment) {
    this.rootView = rootView;
    this.TextInputLayoutPhoneNumber = TextInputLayoutPhoneNumber;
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
  public static DialogBillsPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillsPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand below, so the returned view is the
    // CardView root rather than parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bills_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillsPresentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; if both btn_cancel and meter_number_EditText are missing, id
    // holds R.id.btn_cancel at the break and only that one is reported.
    missingId: {
      id = R.id.TextInputLayout_phoneNumber;
      TextInputLayout TextInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutPhoneNumber == null) {
        break missingId;
      }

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

      // The cast requires a CardView root; a root of another type throws ClassCastException here,
      // after all six lookups passed.
      return new DialogBillsPresentBinding((CardView) rootView, TextInputLayoutPhoneNumber,
          TextInputLayoutUtilityNumber, btnCancel, btnOk, meterNumberEditText, tvBillPresentment);
    }
    // Runs only on the failure path, turning the integer id into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
