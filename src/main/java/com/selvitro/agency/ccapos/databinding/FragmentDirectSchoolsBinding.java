/*
 * Binds the direct schools form layout to typed view references: inflate builds the view tree from
 * fragment_direct_schools and passes its root to bind. bind looks up thirteen child views by
 * resource ID and hands them, with the root, to the private constructor. Every field is final and
 * set once, so a binding reflects one inflated tree, and re-inflating needs a new binding. bind
 * stops at the first absent view and throws an exception naming it, so a layout that drops or
 * renames an ID fails at bind time instead of leaving a null field.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDirectSchoolsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout TextInputLayoutAccountNumber;

  @NonNull
  public final TextInputLayout TextInputLayoutAdNumber;

  @NonNull
  public final TextInputLayout TextInputLayoutAmount;

  @NonNull
  public final TextInputLayout TextInputLayoutClass;

  @NonNull
  public final TextInputLayout TextInputLayoutPhoneNumber;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etAccountTo;

  @NonNull
  public final TextInputEditText etSchoolAdNumber;

  @NonNull
  public final TextInputEditText etSchoolAmount;

  @NonNull
  public final TextInputEditText etSchoolClass;

  @NonNull
  public final TextInputEditText etSchoolStudentName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout studentNameTextInputLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before they are stored here.
   */
  private FragmentDirectSchoolsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayoutAccountNumber,
      @NonNull TextInputLayout TextInputLayoutAdNumber,
      @NonNull TextInputLayout TextInputLayoutAmount,
      @NonNull TextInputLayout TextInputLayoutClass,
      @NonNull TextInputLayout TextInputLayoutPhoneNumber, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etAccountTo, @NonNull TextInputEditText etSchoolAdNumber,
      @NonNull TextInputEditText etSchoolAmount, @NonNull TextInputEditText etSchoolClass,
      @NonNull TextInputEditText etSchoolStudentName, @NonNull Guideline guideline,
      @NonNull TextInputLayout studentNameTextInputLayout) {
    this.rootView = rootView;
    this.TextInputLayoutAccountNumber = TextInputLayoutAccountNumber;
    this.TextInputLayoutAdNumber = TextInputLayoutAdNumber;
    this.TextInputLayoutAmount = TextInputLayoutAmount;
    this.TextInputLayoutClass = TextInputLayoutClass;
    this.TextInputLayoutPhoneNumber = TextInputLayoutPhoneNumber;
    this.btnSubmit = btnSubmit;
    this.etAccountTo = etAccountTo;
    this.etSchoolAdNumber = etSchoolAdNumber;
    this.etSchoolAmount = etSchoolAmount;
    this.etSchoolClass = etSchoolClass;
    this.etSchoolStudentName = etSchoolStudentName;
    this.guideline = guideline;
    this.studentNameTextInputLayout = studentNameTextInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attach is
    // always false. Attaching by hand on the next lines keeps root as the layout's own root;
    // inflating with attach true would return the parent instead, and bind would then look up IDs
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_direct_schools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectSchoolsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    missingId: {
      id = R.id.TextInputLayout_account_number;
      TextInputLayout TextInputLayoutAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutAccountNumber == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_ad_number;
      TextInputLayout TextInputLayoutAdNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutAdNumber == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_amount;
      TextInputLayout TextInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_class;
      TextInputLayout TextInputLayoutClass = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutClass == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_phoneNumber;
      TextInputLayout TextInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAccountTo;
      TextInputEditText etAccountTo = ViewBindings.findChildViewById(rootView, id);
      if (etAccountTo == null) {
        break missingId;
      }

      id = R.id.et_school_ad_number;
      TextInputEditText etSchoolAdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolAdNumber == null) {
        break missingId;
      }

      id = R.id.et_school_amount;
      TextInputEditText etSchoolAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolAmount == null) {
        break missingId;
      }

      id = R.id.et_school_class;
      TextInputEditText etSchoolClass = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolClass == null) {
        break missingId;
      }

      id = R.id.et_school_student_name;
      TextInputEditText etSchoolStudentName = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolStudentName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.student_name_TextInputLayout;
      TextInputLayout studentNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentNameTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The cast ties the binding
      // to a RelativeLayout root.
      return new FragmentDirectSchoolsBinding((RelativeLayout) rootView,
          TextInputLayoutAccountNumber, TextInputLayoutAdNumber, TextInputLayoutAmount,
          TextInputLayoutClass, TextInputLayoutPhoneNumber, btnSubmit, etAccountTo,
          etSchoolAdNumber, etSchoolAmount, etSchoolClass, etSchoolStudentName, guideline,
          studentNameTextInputLayout);
    }
    // Turns the numeric ID into its package:type/name resource name for a readable message. This
    // runs only after one of the breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
