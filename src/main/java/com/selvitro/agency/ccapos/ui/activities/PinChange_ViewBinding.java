/*
 * Connects PinChange's four annotated fields to their layout views by id. Each lookup is required
 * and type-checked. unbind sets those fields back to null.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;

public class PinChange_ViewBinding implements Unbinder {
  private PinChange target;

  public PinChange_ViewBinding(PinChange target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PinChange_ViewBinding(PinChange target, View source) {
    this.target = target;

    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.btSubmit, "field 'btSubmit'", Button.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPin, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPin, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPin, "field 'etConfirmPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    PinChange target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSubmit = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
  }
}
