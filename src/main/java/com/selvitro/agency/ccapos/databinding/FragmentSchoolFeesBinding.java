/*
 * Holds typed references to the views of the school fees form so callers reach them without their
 * own lookups. Either inflate overload builds R.layout.fragment_school_fees and passes the root to
 * bind. bind resolves thirteen child IDs in a fixed order and stops at the first one that is
 * absent. Only when all are found does bind call the private constructor, so a finished instance
 * has every field set. getRoot hands back the RelativeLayout root for the caller to display.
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

public final class FragmentSchoolFeesBinding implements ViewBinding {
  /**
   * The layout root, reached only through getRoot; bind casts the view it is given to
   * RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout TextInputLayoutAdNumber;

  @NonNull
  public final TextInputLayout TextInputLayoutAmount;

  @NonNull
  public final TextInputLayout TextInputLayoutPhoneNumber;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etNarration;

  @NonNull
  public final TextInputEditText etSchoolAdNumber;

  @NonNull
  public final TextInputEditText etSchoolAmount;

  @NonNull
  public final TextInputEditText etSchoolName;

  @NonNull
  public final TextInputEditText etSchoolStudentName;

  /**
   * A ConstraintLayout guideline is bound like any other view, so a layout without R.id.guideline
   * makes bind throw just as a missing input field would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout narrationTextInputLayout;

  @NonNull
  public final TextInputLayout schoolNameTextInputLayout;

  @NonNull
  public final TextInputLayout studentNameTextInputLayout;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null.
   */
  private FragmentSchoolFeesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayoutAdNumber,
      @NonNull TextInputLayout TextInputLayoutAmount,
      @NonNull TextInputLayout TextInputLayoutPhoneNumber, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etNarration, @NonNull TextInputEditText etSchoolAdNumber,
      @NonNull TextInputEditText etSchoolAmount, @NonNull TextInputEditText etSchoolName,
      @NonNull TextInputEditText etSchoolStudentName, @NonNull Guideline guideline,
      @NonNull TextInputLayout narrationTextInputLayout,
      @NonNull TextInputLayout schoolNameTextInputLayout,
      @NonNull TextInputLayout studentNameTextInputLayout) {
    this.rootView = rootView;
    this.TextInputLayoutAdNumber = TextInputLayoutAdNumber;
    this.TextInputLayoutAmount = TextInputLayoutAmount;
    this.TextInputLayoutPhoneNumber = TextInputLayoutPhoneNumber;
    this.btnSubmit = btnSubmit;
    this.etNarration = etNarration;
    this.etSchoolAdNumber = etSchoolAdNumber;
    this.etSchoolAmount = etSchoolAmount;
    this.etSchoolName = etSchoolName;
    this.etSchoolStudentName = etSchoolStudentName;
    this.guideline = guideline;
    this.narrationTextInputLayout = narrationTextInputLayout;
    this.schoolNameTextInputLayout = schoolNameTextInputLayout;
    this.studentNameTextInputLayout = studentNameTextInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the root itself. A non-null parent still
    // supplies layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_school_fees, parent, false);
    // With attachToParent true the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolFeesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this block, id
    // names the view that was missing. The block never ends normally because its last statement is
    // a return.
    missingId: {
      // The order of these checks decides which ID is reported: if both R.id.btn_submit and
      // R.id.et_narration were absent, only btn_submit would appear in the message.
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

      id = R.id.et_narration;
      TextInputEditText etNarration = ViewBindings.findChildViewById(rootView, id);
      if (etNarration == null) {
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

      id = R.id.et_school_name;
      TextInputEditText etSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolName == null) {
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

      id = R.id.narration_TextInputLayout;
      TextInputLayout narrationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (narrationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.school_name_TextInputLayout;
      TextInputLayout schoolNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.student_name_TextInputLayout;
      TextInputLayout studentNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentNameTextInputLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentSchoolFeesBinding((RelativeLayout) rootView, TextInputLayoutAdNumber,
          TextInputLayoutAmount, TextInputLayoutPhoneNumber, btnSubmit, etNarration,
          etSchoolAdNumber, etSchoolAmount, etSchoolName, etSchoolStudentName, guideline,
          narrationTextInputLayout, schoolNameTextInputLayout, studentNameTextInputLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching by type has to catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
