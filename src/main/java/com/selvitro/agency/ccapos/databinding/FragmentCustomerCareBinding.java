/*
 * Gives typed access to the children of the fragment_customer_care layout: a button, two edit
 * texts with their input layouts, two AppCompatSpinners, two TextViews and two plain Views. Either
 * inflate overload builds the tree and calls bind. bind finds each child by ID in a fixed order
 * and passes them all to the private constructor, which only stores them. Failing to find any
 * child ends bind with a NullPointerException naming that child, so a partly filled binding never
 * exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCustomerCareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etSubject;

  @NonNull
  public final AppCompatSpinner issueCategorySpinner;

  @NonNull
  public final AppCompatSpinner issueListSpinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextInputLayout tlComplaintDescription;

  @NonNull
  public final TextInputLayout tlComplaintSubject;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Parameters come in same-typed pairs: two spinners, two TextViews, two TextInputLayouts, two
   * TextInputEditTexts and two Views. Swapping an argument within a pair in bind would still
   * compile but bind the field to the wrong view.
   */
  private FragmentCustomerCareBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etSubject, @NonNull AppCompatSpinner issueCategorySpinner,
      @NonNull AppCompatSpinner issueListSpinner, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextInputLayout tlComplaintDescription,
      @NonNull TextInputLayout tlComplaintSubject, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.etSubject = etSubject;
    this.issueCategorySpinner = issueCategorySpinner;
    this.issueListSpinner = issueListSpinner;
    this.textView = textView;
    this.textView2 = textView2;
    this.tlComplaintDescription = tlComplaintDescription;
    this.tlComplaintSubject = tlComplaintSubject;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The caller is responsible for placing getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so it returns the inflated root, which bind requires. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_customer_care, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerCareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID being looked up. A null result breaks out of the
    // block with id still naming that view. For example, if et_subject is absent, btn_submit and
    // et_description are found first, then the break leaves id as R.id.et_subject.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_description;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_subject;
      TextInputEditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.issue_category_spinner;
      AppCompatSpinner issueCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (issueCategorySpinner == null) {
        break missingId;
      }

      id = R.id.issue_list_spinner;
      AppCompatSpinner issueListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (issueListSpinner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tlComplaintDescription;
      TextInputLayout tlComplaintDescription = ViewBindings.findChildViewById(rootView, id);
      if (tlComplaintDescription == null) {
        break missingId;
      }

      id = R.id.tlComplaintSubject;
      TextInputLayout tlComplaintSubject = ViewBindings.findChildViewById(rootView, id);
      if (tlComplaintSubject == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a RelativeLayout therefore throws
      // ClassCastException, but only after all eleven child lookups have succeeded.
      return new FragmentCustomerCareBinding((RelativeLayout) rootView, btnSubmit, etDescription,
          etSubject, issueCategorySpinner, issueListSpinner, textView, textView2,
          tlComplaintDescription, tlComplaintSubject, view, view2);
    }
    // Converts the ID left in id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
