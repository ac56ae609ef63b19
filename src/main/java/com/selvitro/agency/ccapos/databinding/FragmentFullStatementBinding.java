/*
 * Binds the full statement layout, which has start and end date fields, their input layouts, a
 * submit button and a generic view. bind finds each of these by ID inside the root, except
 * container, which is the root itself cast to RelativeLayout, so container and getRoot() are one
 * object. The private constructor stores all seven views in final fields. The first absent ID in
 * lookup order aborts bind with a NullPointerException naming it.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFullStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout TextInputLayoutEnddate;

  @NonNull
  public final TextInputLayout TextInputLayoutStartdate;

  @NonNull
  public final MaterialButton btSubmit;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextInputEditText endDate;

  @NonNull
  public final TextInputEditText startDate;

  /**
   * Plain View type, so any widget carrying the ID view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private FragmentFullStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout TextInputLayoutEnddate,
      @NonNull TextInputLayout TextInputLayoutStartdate, @NonNull MaterialButton btSubmit,
      @NonNull RelativeLayout container, @NonNull TextInputEditText endDate,
      @NonNull TextInputEditText startDate, @NonNull View view) {
    this.rootView = rootView;
    this.TextInputLayoutEnddate = TextInputLayoutEnddate;
    this.TextInputLayoutStartdate = TextInputLayoutStartdate;
    this.btSubmit = btSubmit;
    this.container = container;
    this.endDate = endDate;
    this.startDate = startDate;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout's root rather than the parent it would
    // otherwise be handed.
    View root = inflater.inflate(R.layout.fragment_full_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullStatementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    missingId: {
      id = R.id.TextInputLayout_enddate;
      TextInputLayout TextInputLayoutEnddate = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutEnddate == null) {
        break missingId;
      }

      id = R.id.TextInputLayout_startdate;
      TextInputLayout TextInputLayoutStartdate = ViewBindings.findChildViewById(rootView, id);
      if (TextInputLayoutStartdate == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      // The cast runs before the date lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even when later IDs are also absent.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.end_date;
      TextInputEditText endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextInputEditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentFullStatementBinding((RelativeLayout) rootView, TextInputLayoutEnddate,
          TextInputLayoutStartdate, btSubmit, container, endDate, startDate, view);
    }
    // Runs only after a break, using the id value left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
