/*
 * Holds typed references to ten named views of one inflated fragment_ncc layout, whose root is a
 * ScrollView. inflate creates the tree and hands it to bind. bind looks up every required id in
 * order, stops at the first one that is absent, and throws with its resource name. Otherwise bind
 * builds an immutable binding whose fields all point into that same tree. Callers reach the whole
 * layout through getRoot and individual views through the public fields.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentNccBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView only after all lookups succeed, so a wrong root type
   * surfaces as ClassCastException after every id check.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout BillConstraintLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Despite the et prefix, this field and etBillNumber, etPayeeIdNumber, etPayeeName and
   * etPayeePhone are typed as TextInputLayout. Text must be read through their getEditText,
   * whereas etIdNumber, etMemberNumber and etMobileNumber are the edit fields themselves.
   */
  @NonNull
  public final TextInputLayout etAmount;

  @NonNull
  public final TextInputLayout etBillNumber;

  @NonNull
  public final TextInputEditText etIdNumber;

  @NonNull
  public final TextInputEditText etMemberNumber;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputLayout etPayeeIdNumber;

  @NonNull
  public final TextInputLayout etPayeeName;

  @NonNull
  public final TextInputLayout etPayeePhone;

  private FragmentNccBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout BillConstraintLayout, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputLayout etAmount, @NonNull TextInputLayout etBillNumber,
      @NonNull TextInputEditText etIdNumber, @NonNull TextInputEditText etMemberNumber,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextInputLayout etPayeeIdNumber,
      @NonNull TextInputLayout etPayeeName, @NonNull TextInputLayout etPayeePhone) {
    this.rootView = rootView;
    this.BillConstraintLayout = BillConstraintLayout;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etBillNumber = etBillNumber;
    this.etIdNumber = etIdNumber;
    this.etMemberNumber = etMemberNumber;
    this.etMobileNumber = etMobileNumber;
    this.etPayeeIdNumber = etPayeeIdNumber;
    this.etPayeeName = etPayeeName;
    this.etPayeePhone = etPayeePhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNccBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens on the next lines only
    // when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ncc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNccBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    missingId: {
      // Lookups run in declaration order. The first null one decides the error message, even if
      // later ids are missing too.
      id = R.id.BillConstraintLayout;
      ConstraintLayout BillConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (BillConstraintLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputLayout etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_bill_number;
      TextInputLayout etBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBillNumber == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      TextInputEditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_member_number;
      TextInputEditText etMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMemberNumber == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_payee_id_number;
      TextInputLayout etPayeeIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPayeeIdNumber == null) {
        break missingId;
      }

      id = R.id.et_payee_name;
      TextInputLayout etPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (etPayeeName == null) {
        break missingId;
      }

      id = R.id.et_payee_phone;
      TextInputLayout etPayeePhone = ViewBindings.findChildViewById(rootView, id);
      if (etPayeePhone == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so no field of the binding is ever null.
      return new FragmentNccBinding((ScrollView) rootView, BillConstraintLayout, btnSubmit,
          etAmount, etBillNumber, etIdNumber, etMemberNumber, etMobileNumber, etPayeeIdNumber,
          etPayeeName, etPayeePhone);
    }
    // id holds the lookup that failed. For example, if every view through et_mobile_number is
    // found but et_payee_id_number is not, this names et_payee_id_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
