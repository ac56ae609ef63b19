/*
 * Butter Knife binder for AirtimePurchase. The constructor looks up four required views by id in
 * the inflated layout and assigns them to the fragment's package-private fields. unbind clears
 * those fields and the target reference, and a second call to unbind throws.
 */
package com.selvitro.agency.ccapos.ui.fragments.natcash;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class AirtimePurchase_ViewBinding implements Unbinder {
  private AirtimePurchase target;

  public AirtimePurchase_ViewBinding(AirtimePurchase target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.btSubmit, "field 'btSubmit'", MaterialButton.class);
    target.phoneNumber_TextInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneNumber_TextInputLayout, "field 'phoneNumber_TextInputLayout'", TextInputLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", TextInputLayout.class);
    target.spProviders = Utils.findRequiredViewAsType(source, R.id.spProviders, "field 'spProviders'", Spinner.class);
  }

  @Override
  public void unbind() {
    AirtimePurchase target = this.target;
    // The target is nulled on the first unbind, so a repeated unbind fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSubmit = null;
    target.phoneNumber_TextInputLayout = null;
    target.etAmount = null;
    target.spProviders = null;
  }
}
