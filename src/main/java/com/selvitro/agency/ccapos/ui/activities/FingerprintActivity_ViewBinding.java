/*
 * Binds the three views FingerprintActivity uses, a capture button, a submit button and an image
 * grid, by looking them up by id in a root view and storing them in the activity's fields. unbind
 * clears those fields and can be called only once.
 */
package com.selvitro.agency.ccapos.ui.activities;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;

public class FingerprintActivity_ViewBinding implements Unbinder {
  private FingerprintActivity target;

  public FingerprintActivity_ViewBinding(FingerprintActivity target) {
    // Without an explicit root view, lookups run against the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FingerprintActivity_ViewBinding(FingerprintActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type, and the quoted field name is
    // used in the error when it does not.
    target.bt_CapturePhoto = Utils.findRequiredViewAsType(source, R.id.bt_CapturePhoto, "field 'bt_CapturePhoto'", MaterialButton.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", MaterialButton.class);
    target.imageGridView = Utils.findRequiredViewAsType(source, R.id.imageGridView, "field 'imageGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    FingerprintActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_CapturePhoto = null;
    target.btn_submit = null;
    target.imageGridView = null;
  }
}
