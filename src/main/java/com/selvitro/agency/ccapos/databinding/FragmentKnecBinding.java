/*
 * Connects the views of the fragment_knec layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up each of the fourteen required
 * children by id and hands them all to the private constructor. Because bind is the only way to
 * reach the constructor and it rejects a tree that lacks any of those ids, every public field of a
 * returned instance refers to a view in that tree. Callers reach the tree through getRoot and work
 * with the text fields, spinner and button through the fields.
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

public final class FragmentKnecBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout TextInputLayoutAdNumber;

  @NonNull
  public final TextInputLayout TextInputLayoutAmount;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etNarration;

  @NonNull
  public final TextInputEditText etSchoolAdNumber;

  @NonNull
  public final TextInputEditText etSchoolAmount;

  @NonNull
  public final TextInputEditText etSchoolStudentName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputLayout narrationTextInputLayout;

  @NonNull
  public final TextView selectBankTextView2;

  @NonNull
  public final AppCompatSpinner spinnerBanks2;

  @NonNull
  public final TextInputLayout studentNameTextInputLayout;

  @NonNull
  public final TextView topLayout;

  @NonNull
  public final View view432;

  /**
   * Private, so instances exist only through bind. It stores references to views that already sit
   * in the tree and creates no views itself.
   */
  private FragmentKnecBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayoutAdNumber,
      @NonNull TextInputLayout TextInputLayoutAmount, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etNarration, @NonNull TextInputEditText etSchoolAdNumber,
      @NonNull TextInputEditText etSchoolAmount, @NonNull TextInputEditText etSchoolStudentName,
      @NonNull Guideline guideline, @NonNull TextInputLayout narrationTextInputLayout,
      @NonNull TextView selectBankTextView2, @NonNull AppCompatSpinner spinnerBanks2,
      @NonNull TextInputLayout studentNameTextInputLayout, @NonNull TextView topLayout,
      @NonNull View view432) {
    this.rootView = rootView;
    this.TextInputLayoutAdNumber = TextInputLayoutAdNumber;
    this.TextInputLayoutAmount = TextInputLayoutAmount;
    this.btnSubmit = btnSubmit;
    this.etNarration = etNarration;
    this.etSchoolAdNumber = etSchoolAdNumber;
    this.etSchoolAmount = etSchoolAmount;
    this.etSchoolStudentName = etSchoolStudentName;
    this.guideline = guideline;
    this.narrationTextInputLayout = narrationTextInputLayout;
    this.selectBankTextView2 = selectBankTextView2;
    this.spinnerBanks2 = spinnerBanks2;
    this.studentNameTextInputLayout = studentNameTextInputLayout;
    this.topLayout = topLayout;
    this.view432 = view432;
  }

  /**
   * Returns the same root that bind received, narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container. The caller is responsible for attaching it.
   */
  @NonNull
  public static FragmentKnecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because passing true would make inflate return
    // parent instead of the new root, and bind would then search the wrong view. parent is used
    // here only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_knec, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in the shared variable id and then leaves the block on null.
    // After the block, id names the first view that was missing, and lookups after that one are
    // not tried. Reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.TextInputLayout_ad_number;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id. If a view with the id exists but is of another class,
      // this assignment fails with ClassCastException.
      TextInputLayout TextInputLayoutAdNumber = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutAdNumber == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_amount;
      TextInputLayout TextInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutAmount == null) {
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

      id = R.id.top_layout;
      TextView topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view432;
      View view432 = ViewBindings.findChildViewById(rootView, id);
      if (view432 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing id is reported ahead of a
      // root of the wrong class, which would fail here with ClassCastException.
      return new FragmentKnecBinding((RelativeLayout) rootView, TextInputLayoutAdNumber,
          TextInputLayoutAmount, btnSubmit, etNarration, etSchoolAdNumber, etSchoolAmount,
          etSchoolStudentName, guideline, narrationTextInputLayout, selectBankTextView2,
          spinnerBanks2, studentNameTextInputLayout, topLayout, view432);
    }
    // Example: if et_narration is absent, id still holds R.id.et_narration. getResourceName turns
    // it into a name of the form package:id/et_narration, and that name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
