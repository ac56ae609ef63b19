/*
 * ButterKnife binder for DirectSchools. The constructor finds each annotated view in source by its
 * id, casts it to the field's declared type and assigns it on target. unbind nulls the same seven
 * fields and drops the reference to target, so a binder can be unbound only once.
 */
package com.selvitro.agency.ccapos.ui.fragments.schoolfees;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class DirectSchools_ViewBinding implements Unbinder {
  private DirectSchools target;

  public DirectSchools_ViewBinding(DirectSchools target, View source) {
    this.target = target;

    // The quoted string names the field in the error that ButterKnife raises when a required view
    // is missing or has the wrong type.
    target.TextInputLayout_account_number = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_account_number, "field 'TextInputLayout_account_number'", TextInputLayout.class);
    target.student_name_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.student_name_TextInputLayout, "field 'student_name_TextInputLayout'", TextInputLayout.class);
    target.TextInputLayout_ad_number = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_ad_number, "field 'TextInputLayout_ad_number'", TextInputLayout.class);
    target.TextInputLayout_phoneNumber = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_phoneNumber, "field 'TextInputLayout_phoneNumber'", TextInputLayout.class);
    target.TextInputLayout_amount = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_amount, "field 'TextInputLayout_amount'", TextInputLayout.class);
    target.TextInputLayout_class = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_class, "field 'TextInputLayout_class'", TextInputLayout.class);
    target.bt_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'bt_submit'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    DirectSchools target = this.target;
    // target is cleared before the fields are, so a second call finds null and throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextInputLayout_account_number = null;
    target.student_name_TextInputLayout = null;
    target.TextInputLayout_ad_number = null;
    target.TextInputLayout_phoneNumber = null;
    target.TextInputLayout_amount = null;
    target.TextInputLayout_class = null;
    target.bt_submit = null;
  }
}
