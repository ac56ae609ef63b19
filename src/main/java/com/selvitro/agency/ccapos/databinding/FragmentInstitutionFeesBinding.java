/*
 * Inflates the fragment_institution_fees layout and exposes sixteen of its child views as public
 * final fields: text input layouts with their edit texts, a submit button, a spinner with a text
 * label, a guideline and a plain view. Both inflate overloads end in bind, which resolves each
 * view by id in a fixed order and calls the private constructor only when all sixteen are present.
 * The root must be a RelativeLayout; it is kept privately and returned by getRoot. Any absent id
 * ends binding with a NullPointerException naming it, so the layout must contain every id looked
 * up here.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentInstitutionFeesBinding implements ViewBinding {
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
   * A ConstraintLayout Guideline is required like any other view; bind fails if the layout lacks
   * it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout narrationTextInputLayout;

  @NonNull
  public final TextInputLayout schoolNameTextInputLayout;

  @NonNull
  public final TextView selectBankTextView2;

  /**
   * Typed as AppCompatSpinner, so the view with this id must be that class or a subclass,
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spinnerBanks2;

  @NonNull
  public final TextInputLayout studentNameTextInputLayout;

  /**
   * A plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View view432;

  /**
   * Arguments arrive in the order bind resolved them; being private, it runs only after all
   * sixteen lookups succeeded.
   */
  private FragmentInstitutionFeesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayoutAdNumber,
      @NonNull TextInputLayout TextInputLayoutAmount,
      @NonNull TextInputLayout TextInputLayoutPhoneNumber, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etNarration, @NonNull TextInputEditText etSchoolAdNumber,
      @NonNull TextInputEditText etSchoolAmount, @NonNull TextInputEditText etSchoolName,
      @NonNull TextInputEditText etSchoolStudentName, @NonNull Guideline guideline,
      @NonNull TextInputLayout narrationTextInputLayout,
      @NonNull TextInputLayout schoolNameTextInputLayout, @NonNull TextView selectBankTextView2,
      @NonNull AppCompatSpinner spinnerBanks2, @NonNull TextInputLayout studentNameTextInputLayout,
      @NonNull View view432) {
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
    this.selectBankTextView2 = selectBankTextView2;
    this.spinnerBanks2 = spinnerBanks2;
    this.studentNameTextInputLayout = studentNameTextInputLayout;
    this.view432 = view432;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root narrowed to RelativeLayout, the same view bind received.
    return rootView;
  }

  @NonNull
  public static FragmentInstitutionFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstitutionFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of the parent; parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.fragment_institution_fees, parent, false);
    // parent must be non-null whenever attachToParent is true, since attaching happens here
    // through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstitutionFeesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check stores its id before the lookup, so the break carries the id of the view that
    // failed and no later view is examined.
    missingId: {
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

      // The same id name is looked up by FragmentFundsTransferBinding; each search runs only under
      // its own root, so the two layouts do not interfere.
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
      // The Guideline type is inferred for the lookup, so a different view type with this id fails
      // the assignment with ClassCastException.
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

      id = R.id.select_bank_TextView2;
      TextView selectBankTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (selectBankTextView2 == null) {
        break missingId;
      }

      id = R.id.spinner_banks2;
      AppCompatSpinner spinnerBanks2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBanks2 == null) {
        break missingId;
      }

      id = R.id.student_name_TextInputLayout;
      TextInputLayout studentNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentNameTextInputLayout == null) {
        break missingId;
      }

      // Last check; reaching the return below means all sixteen views were found.
      id = R.id.view432;
      View view432 = ViewBindings.findChildViewById(rootView, id);
      if (view432 == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if bind was given a root that is not a
      // RelativeLayout.
      return new FragmentInstitutionFeesBinding((RelativeLayout) rootView, TextInputLayoutAdNumber,
          TextInputLayoutAmount, TextInputLayoutPhoneNumber, btnSubmit, etNarration,
          etSchoolAdNumber, etSchoolAmount, etSchoolName, etSchoolStudentName, guideline,
          narrationTextInputLayout, schoolNameTextInputLayout, selectBankTextView2, spinnerBanks2,
          studentNameTextInputLayout, view432);
    }
    // getResourceName yields package:id/name, so a layout lacking spinner_banks2, for example,
    // fails with a message ending in id/spinner_banks2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
