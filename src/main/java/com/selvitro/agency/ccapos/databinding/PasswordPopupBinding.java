/*
 * Gives typed access to the password_popup layout, whose CardView root contains a MaterialEditText
 * and a MaterialButton. inflate builds the tree and passes it to bind, which finds both children
 * by id and throws NullPointerException naming the first one absent.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class PasswordPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot as CardView; it is cast to that type only when bind constructs the
   * binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialEditText etAgentPassword;

  @NonNull
  public final MaterialButton okButton;

  private PasswordPopupBinding(@NonNull CardView rootView,
      @NonNull MaterialEditText etAgentPassword, @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.etAgentPassword = etAgentPassword;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when attachToParent is true, which
    // requires a non-null parent; the popup's own root is returned.
    View root = inflater.inflate(R.layout.password_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * etAgentPassword is looked up before okButton, so a layout missing both reports
   * etAgentPassword's id. The root's cast to CardView runs last, after both lookups succeed, and
   * throws ClassCastException for another root type.
   */
  @NonNull
  public static PasswordPopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.etAgentPassword;
      MaterialEditText etAgentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAgentPassword == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new PasswordPopupBinding((CardView) rootView, etAgentPassword, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
