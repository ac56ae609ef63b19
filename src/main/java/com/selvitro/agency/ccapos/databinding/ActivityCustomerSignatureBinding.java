/*
 * Wraps the activity_customer_signature layout, a RelativeLayout root holding a MaterialButton and
 * a SignaturePad. The inflate overloads pass the inflated root to bind. bind finds both views by
 * id and throws a NullPointerException naming the first one missing.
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

public final class ActivityCustomerSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitSignature;

  @NonNull
  public final SignaturePad signaturePad;

  private ActivityCustomerSignatureBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityCustomerSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; addView below does it when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSignatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The resource ids use underscores while the fields use camel case: btn_submit_signature
      // fills btnSubmitSignature, and signature_pad fills signaturePad.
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

      // Unlike the LinearLayout bindings, there is no container field here; the root is cast to
      // RelativeLayout and kept only as rootView.
      return new ActivityCustomerSignatureBinding((RelativeLayout) rootView, btnSubmitSignature,
          signaturePad);
    }
    // If the button id is absent, the pad is never looked up, and the message names the button's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
