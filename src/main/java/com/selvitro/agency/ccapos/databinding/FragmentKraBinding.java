/*
 * Connects the views of the fragment_kra layout, whose root is a ScrollView, to typed fields.
 * inflate builds the tree and calls bind. bind resolves twelve required children by id in a fixed
 * order and passes them to the private constructor, or throws naming the first id it could not
 * find. Every field of a returned binding therefore holds a view from that one tree, and getRoot
 * gives access to the scrolling root.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentKraBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ScrollView, so the narrowed type is available without a
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout BillConstraintLayout;

  @NonNull
  public final TextInputLayout TextInputLayoutAmount;

  @NonNull
  public final TextInputLayout TextInputLayoutEslip;

  @NonNull
  public final TextInputLayout TextInputLayoutIdNumber;

  @NonNull
  public final TextInputLayout TextInputLayoutKraName;

  @NonNull
  public final TextInputLayout TextInputLayoutMobileNumber;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etEslipNumber;

  @NonNull
  public final TextInputEditText etIdNumber;

  @NonNull
  public final TextInputEditText etMemberNumber;

  @NonNull
  public final TextInputEditText etMobileNumber;

  private FragmentKraBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout BillConstraintLayout,
      @NonNull TextInputLayout TextInputLayoutAmount,
      @NonNull TextInputLayout TextInputLayoutEslip,
      @NonNull TextInputLayout TextInputLayoutIdNumber,
      @NonNull TextInputLayout TextInputLayoutKraName,
      @NonNull TextInputLayout TextInputLayoutMobileNumber, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etEslipNumber,
      @NonNull TextInputEditText etIdNumber, @NonNull TextInputEditText etMemberNumber,
      @NonNull TextInputEditText etMobileNumber) {
    this.rootView = rootView;
    this.BillConstraintLayout = BillConstraintLayout;
    this.TextInputLayoutAmount = TextInputLayoutAmount;
    this.TextInputLayoutEslip = TextInputLayoutEslip;
    this.TextInputLayoutIdNumber = TextInputLayoutIdNumber;
    this.TextInputLayoutKraName = TextInputLayoutKraName;
    this.TextInputLayoutMobileNumber = TextInputLayoutMobileNumber;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.etEslipNumber = etEslipNumber;
    this.etIdNumber = etIdNumber;
    this.etMemberNumber = etMemberNumber;
    this.etMobileNumber = etMobileNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root has no layout parameters from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentKraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the ScrollView itself rather than
    // parent. Attachment, when requested, is done just below.
    View root = inflater.inflate(R.layout.fragment_kra, parent, false);
    // A true flag with a null parent fails at addView, so callers asking for attachment must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared exit. Any null breaks straight to the error
    // path with id still set to the id that failed.
    missingId: {
      id = R.id.BillConstraintLayout;
      // Returns null when no descendant of rootView has this id. A view with the id but of another
      // class fails here with ClassCastException instead.
      ConstraintLayout BillConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (BillConstraintLayout == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_amount;
      TextInputLayout TextInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_eslip;
      TextInputLayout TextInputLayoutEslip = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutEslip == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_id_number;
      TextInputLayout TextInputLayoutIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutIdNumber == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_kra_name;
      TextInputLayout TextInputLayoutKraName = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutKraName == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_mobile_number;
      TextInputLayout TextInputLayoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_eslip_number;
      TextInputEditText etEslipNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEslipNumber == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      TextInputEditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_member_number;
      TextInputEditText etMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMemberNumber == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The root cast throws
      // ClassCastException if the layout's root is not a ScrollView.
      return new FragmentKraBinding((ScrollView) rootView, BillConstraintLayout,
          TextInputLayoutAmount, TextInputLayoutEslip, TextInputLayoutIdNumber,
          TextInputLayoutKraName, TextInputLayoutMobileNumber, btnSubmit, etAmount, etEslipNumber,
          etIdNumber, etMemberNumber, etMobileNumber);
    }
    // For example, a missing et_eslip_number leaves id at R.id.et_eslip_number, and the message
    // reads "Missing required view with ID: " followed by its package:id/et_eslip_number name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
