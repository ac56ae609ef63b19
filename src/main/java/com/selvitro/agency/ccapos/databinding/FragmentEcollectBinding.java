/*
 * Binds the ecollect form layout, which holds amount and narration fields, a phone number input
 * layout, a submit button and a content section. bind looks up each child by ID inside the root,
 * except container, which reuses the root itself, so container and getRoot() return the same
 * RelativeLayout. The first absent ID in lookup order ends bind with a NullPointerException naming
 * it. Otherwise all nine views are stored in final fields that the private constructor sets once.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEcollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout TextInputLayoutNarration;

  @NonNull
  public final TextInputLayout TextInputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  @NonNull
  public final MaterialButton btSubmit;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etDepositNarration;

  @NonNull
  public final LinearLayout prdOneContent;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View prdOneD1;

  private FragmentEcollectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayoutNarration,
      @NonNull TextInputLayout TextInputLayoutPhoneNumber,
      @NonNull TextInputLayout amountTextInputLayout, @NonNull MaterialButton btSubmit,
      @NonNull RelativeLayout container, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etDepositNarration, @NonNull LinearLayout prdOneContent,
      @NonNull View prdOneD1) {
    this.rootView = rootView;
    this.TextInputLayoutNarration = TextInputLayoutNarration;
    this.TextInputLayoutPhoneNumber = TextInputLayoutPhoneNumber;
    this.amountTextInputLayout = amountTextInputLayout;
    this.btSubmit = btSubmit;
    this.container = container;
    this.etAmount = etAmount;
    this.etDepositNarration = etDepositNarration;
    this.prdOneContent = prdOneContent;
    this.prdOneD1 = prdOneD1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout's own root; attaching is done manually on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_ecollect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcollectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    missingId: {
      id = R.id.TextInputLayout_narration;
      TextInputLayout TextInputLayoutNarration = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutNarration == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_phoneNumber;
      TextInputLayout TextInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.amount_TextInputLayout;
      TextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // No null check is needed because this is the root that was passed in. The cast runs here,
      // before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if a later ID is also absent.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etDepositNarration;
      TextInputEditText etDepositNarration = ViewBindings.findChildViewById(rootView, id);
      if (etDepositNarration == null) {
        break missingId;
      }

      id = R.id.prdOneContent;
      LinearLayout prdOneContent = ViewBindings.findChildViewById(rootView, id);
      if (prdOneContent == null) {
        break missingId;
      }

      id = R.id.prdOneD1;
      View prdOneD1 = ViewBindings.findChildViewById(rootView, id);
      if (prdOneD1 == null) {
        break missingId;
      }

      return new FragmentEcollectBinding((RelativeLayout) rootView, TextInputLayoutNarration,
          TextInputLayoutPhoneNumber, amountTextInputLayout, btSubmit, container, etAmount,
          etDepositNarration, prdOneContent, prdOneD1);
    }
    // Runs only after a break; it converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
