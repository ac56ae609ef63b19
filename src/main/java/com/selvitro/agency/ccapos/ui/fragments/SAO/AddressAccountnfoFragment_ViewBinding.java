/*
 * Connects the fragment's view fields to views in an inflated layout and releases them again. The
 * constructor looks up each view by id in the source view, checks its type and assigns it to the
 * matching field. unbind sets every one of those fields back to null and drops the fragment
 * reference. Several ids differ from the field names: lyt_time is bound to lyt_address_contact,
 * step_time to step_address, step_date to step_account_settings and tv_label_date to
 * tv_label_account_settings.
 */
package com.selvitro.agency.ccapos.ui.fragments.SAO;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public class AddressAccountnfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them as cleared.
   */
  private AddressAccountnfoFragment target;

  /**
   * Every id must exist in source with the given type; otherwise findRequiredViewAsType fails,
   * using the quoted text to name the field in its error.
   */
  public AddressAccountnfoFragment_ViewBinding(AddressAccountnfoFragment target, View source) {
    this.target = target;

    target.lyt_time = Utils.findRequiredViewAsType(source, R.id.lyt_address_contact, "field 'lyt_time'", LinearLayout.class);
    target.lyt_date = Utils.findRequiredViewAsType(source, R.id.lyt_date, "field 'lyt_date'", LinearLayout.class);
    target.step_time = Utils.findRequiredViewAsType(source, R.id.step_address, "field 'step_time'", RelativeLayout.class);
    target.step_date = Utils.findRequiredViewAsType(source, R.id.step_account_settings, "field 'step_date'", RelativeLayout.class);
    target.tv_label_time = Utils.findRequiredViewAsType(source, R.id.tv_label_time, "field 'tv_label_time'", TextView.class);
    target.tv_label_date = Utils.findRequiredViewAsType(source, R.id.tv_label_account_settings, "field 'tv_label_date'", TextView.class);
    target.bt_continue_address = Utils.findRequiredViewAsType(source, R.id.bt_continue_address, "field 'bt_continue_address'", MaterialButton.class);
    target.bt_continue_date = Utils.findRequiredViewAsType(source, R.id.bt_continue_date, "field 'bt_continue_date'", MaterialButton.class);
    target.branches_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.branches_TextInputLayout, "field 'branches_TextInputLayout'", TextInputLayout.class);
    target.internet_SwitchMaterial = Utils.findRequiredViewAsType(source, R.id.internet_SwitchMaterial, "field 'internet_SwitchMaterial'", SwitchMaterial.class);
    target.mobile_SwitchMaterial = Utils.findRequiredViewAsType(source, R.id.mobile_SwitchMaterial, "field 'mobile_SwitchMaterial'", SwitchMaterial.class);
    target.zip_code_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.zip_code_TextInputLayout, "field 'zip_code_TextInputLayout'", TextInputLayout.class);
    target.email_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.email_TextInputLayout, "field 'email_TextInputLayout'", TextInputLayout.class);
    target.address_1_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.address_1_TextInputLayout, "field 'address_1_TextInputLayout'", TextInputLayout.class);
    target.town_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.town_TextInputLayout, "field 'town_TextInputLayout'", TextInputLayout.class);
    target.phone_number_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_TextInputLayout, "field 'phone_number_TextInputLayout'", TextInputLayout.class);
    target.spinner_addressType = Utils.findRequiredViewAsType(source, R.id.spinner_addressType, "field 'spinner_addressType'", Spinner.class);
    target.spinner_contactMethods = Utils.findRequiredViewAsType(source, R.id.spinner_contactMethods, "field 'spinner_contactMethods'", Spinner.class);
  }

  /**
   * Calling this a second time throws, because the first call already cleared target.
   */
  @Override
  public void unbind() {
    AddressAccountnfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above sees a finished unbind on
    // any later call.
    this.target = null;

    // After this, every listed view field of the fragment is null, so fragment code that touches
    // these views must not run until a new binding is made.
    target.lyt_time = null;
    target.lyt_date = null;
    target.step_time = null;
    target.step_date = null;
    target.tv_label_time = null;
    target.tv_label_date = null;
    target.bt_continue_address = null;
    target.bt_continue_date = null;
    target.branches_TextInputLayout = null;
    target.internet_SwitchMaterial = null;
    target.mobile_SwitchMaterial = null;
    target.zip_code_TextInputLayout = null;
    target.email_TextInputLayout = null;
    target.address_1_TextInputLayout = null;
    target.town_TextInputLayout = null;
    target.phone_number_TextInputLayout = null;
    target.spinner_addressType = null;
    target.spinner_contactMethods = null;
  }
}
