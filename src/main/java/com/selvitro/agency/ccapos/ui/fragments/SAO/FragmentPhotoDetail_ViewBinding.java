/*
 * Binds FragmentPhotoDetail's photoImageView to the layout's ImageView, which must exist with that
 * type, and sets the field to null on unbind.
 */
package com.selvitro.agency.ccapos.ui.fragments.SAO;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitro.agency.ccapos.R;

public class FragmentPhotoDetail_ViewBinding implements Unbinder {
  private FragmentPhotoDetail target;

  public FragmentPhotoDetail_ViewBinding(FragmentPhotoDetail target, View source) {
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photoImageView, "field 'photoImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentPhotoDetail target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
  }
}
