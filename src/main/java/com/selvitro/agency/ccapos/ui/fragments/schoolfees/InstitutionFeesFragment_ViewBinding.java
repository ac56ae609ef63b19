/*
 * Binds the views of InstitutionFeesFragment. ButterKnife.bind creates this binding, and its
 * constructor looks up each of the seven @BindView fields in the inflated layout by id and casts
 * it to its declared type, throwing at once if a required view is missing. unbind clears the same
 * fields and the target, and a second unbind throws IllegalStateException.
 */
package com.selvitro.agency.ccapos.ui.fragments.schoolfees;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class InstitutionFeesFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private InstitutionFeesFragment target;

  public InstitutionFeesFragment_ViewBinding(InstitutionFeesFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception message if the id is absent or the
    // view has a different type.
    target.school_name_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.school_name_TextInputLayout, "field 'school_name_TextInputLayout'", TextInputLayout.class);
    target.TextInputLayout_ad_number = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_ad_number, "field 'TextInputLayout_ad_number'", TextInputLayout.class);
    target.TextInputLayout_phoneNumber = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_phoneNumber, "field 'TextInputLayout_phoneNumber'", TextInputLayout.class);
    target.TextInputLayout_amount = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_amount, "field 'TextInputLayout_amount'", TextInputLayout.class);
    target.narration_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.narration_TextInputLayout, "field 'narration_TextInputLayout'", TextInputLayout.class);
    target.bt_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'bt_submit'", MaterialButton.class);
    target.schoolsServicesSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_banks2, "field 'schoolsServicesSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    InstitutionFeesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above throws on any later call.
    this.target = null;

    target.school_name_TextInputLayout = null;
    target.TextInputLayout_ad_number = null;
    target.TextInputLayout_phoneNumber = null;
    target.TextInputLayout_amount = null;
    target.narration_TextInputLayout = null;
    target.bt_submit = null;
    target.schoolsServicesSpinner = null;
  }
}
