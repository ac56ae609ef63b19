/*
 * Binds FragmentDocuments' three annotated view fields to views in the inflated layout, and fails
 * with an error naming the field if a view is missing or has the wrong type. It sets the same
 * fields back to null on unbind.
 */
package com.selvitro.agency.ccapos.ui.fragments.SAO;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;

public class FragmentDocuments_ViewBinding implements Unbinder {
  private FragmentDocuments target;

  public FragmentDocuments_ViewBinding(FragmentDocuments target, View source) {
    this.target = target;

    target.bt_CapturePhoto = Utils.findRequiredViewAsType(source, R.id.bt_CapturePhoto, "field 'bt_CapturePhoto'", MaterialButton.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", MaterialButton.class);
    target.imageGridView = Utils.findRequiredViewAsType(source, R.id.imageGridView, "field 'imageGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    FragmentDocuments target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_CapturePhoto = null;
    target.btn_submit = null;
    target.imageGridView = null;
  }
}
