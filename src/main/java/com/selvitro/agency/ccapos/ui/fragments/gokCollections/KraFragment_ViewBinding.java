/*
 * Sets and clears the bound view fields of a KraFragment: the constructor looks up each view by id
 * in the inflated layout and casts it to the field's type, and unbind sets them back to null.
 */
package com.selvitro.agency.ccapos.ui.fragments.gokCollections;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class KraFragment_ViewBinding implements Unbinder {
  private KraFragment target;

  public KraFragment_ViewBinding(KraFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.et_id_number = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_id_number, "field 'et_id_number'", TextInputLayout.class);
    target.BillConstraintLayout = Utils.findRequiredViewAsType(source, R.id.BillConstraintLayout, "field 'BillConstraintLayout'", ConstraintLayout.class);
    target.et_eslip_number = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_eslip, "field 'et_eslip_number'", TextInputLayout.class);
    target.et_mobile_number = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_mobile_number, "field 'et_mobile_number'", TextInputLayout.class);
    target.et_kra_names = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_kra_name, "field 'et_kra_names'", TextInputLayout.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.TextInputLayout_amount, "field 'et_amount'", TextInputLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    KraFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_id_number = null;
    target.BillConstraintLayout = null;
    target.et_eslip_number = null;
    target.et_mobile_number = null;
    target.et_kra_names = null;
    target.et_amount = null;
    target.btn_submit = null;
  }
}
