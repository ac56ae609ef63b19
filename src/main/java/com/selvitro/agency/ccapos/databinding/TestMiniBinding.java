/*
 * Binds the test_mini layout, a LinearLayout row holding an indicator view and five TextViews for
 * amount, date, day, description and month. inflate creates the row without attaching it and then
 * calls bind. bind resolves the children in a fixed order and throws on the first one missing. The
 * row itself is exposed twice, as the root and as miniRow.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class TestMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get only generic View methods on it unless they cast.
   */
  @NonNull
  public final View indicatorTtype;

  /**
   * The same object as rootView; bind takes it from the root instead of searching the children.
   */
  @NonNull
  public final LinearLayout miniRow;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final TextView txDay;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txMonth;

  private TestMiniBinding(@NonNull LinearLayout rootView, @NonNull View indicatorTtype,
      @NonNull LinearLayout miniRow, @NonNull TextView txAmount, @NonNull TextView txDate,
      @NonNull TextView txDay, @NonNull TextView txDescription, @NonNull TextView txMonth) {
    this.rootView = rootView;
    this.indicatorTtype = indicatorTtype;
    this.miniRow = miniRow;
    this.txAmount = txAmount;
    this.txDate = txDate;
    this.txDay = txDay;
    this.txDescription = txDescription;
    this.txMonth = txMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so that bind gets the row itself, which its casts depend
    // on; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.test_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestMiniBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the child that failed. For example, a missing txDay leaves id
    // equal to R.id.txDay, the exception names it, and the views already found are dropped.
    missingId: {
      id = R.id.indicatorTtype;
      View indicatorTtype = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTtype == null) {
        break missingId;
      }

      // The row is the root, so it is not searched for among the children; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout miniRow = (LinearLayout) rootView;

      id = R.id.txAmount;
      TextView txAmount = ViewBindings.findChildViewById(rootView, id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = ViewBindings.findChildViewById(rootView, id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txDay;
      TextView txDay = ViewBindings.findChildViewById(rootView, id);
      if (txDay == null) {
        break missingId;
      }

      id = R.id.txDescription;
      TextView txDescription = ViewBindings.findChildViewById(rootView, id);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.txMonth;
      TextView txMonth = ViewBindings.findChildViewById(rootView, id);
      if (txMonth == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as miniRow.
      return new TestMiniBinding((LinearLayout) rootView, indicatorTtype, miniRow, txAmount,
          txDate, txDay, txDescription, txMonth);
    }
    // Reached only through a break, so id always names a child that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
