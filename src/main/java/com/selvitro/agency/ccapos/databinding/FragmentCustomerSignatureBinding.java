/*
 * Gives typed access to the submit button and the SignaturePad in the fragment_customer__signature
 * layout, whose root is a RelativeLayout. inflate builds the tree and calls bind. bind looks up
 * both children by ID, button first, and throws naming the first one it cannot find.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;

public final class FragmentCustomerSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitSignature;

  @NonNull
  public final SignaturePad signaturePad;

  private FragmentCustomerSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmitSignature, @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.btnSubmitSignature = btnSubmitSignature;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so it returns the root itself. An attach-enabled call would
    // return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_customer__signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If btn_submit_signature is missing, the pad is never
    // searched, and the error names the button.
    missingId: {
      id = R.id.btn_submit_signature;
      MaterialButton btnSubmitSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSignature == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after both lookups, so a root of another type fails with
      // ClassCastException only once both children are found.
      return new FragmentCustomerSignatureBinding((RelativeLayout) rootView, btnSubmitSignature,
          signaturePad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
