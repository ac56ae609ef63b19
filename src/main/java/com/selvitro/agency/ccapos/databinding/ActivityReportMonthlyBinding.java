/*
 * Binds the monthly report layout. inflate builds R.layout.activity_report_monthly and passes its
 * root to bind, which finds five required children by ID and wraps them with the root in one
 * object, or throws NullPointerException naming the first missing ID. As in the daily report
 * binding, the root also serves as container.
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

public final class ActivityReportMonthlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as LinearLayout, so callers get its ViewGroup methods such as addView directly.
   */
  @NonNull
  public final LinearLayout llDailyCommissions;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Only a plain View is required, whatever type the layout gives this ID, despite the tv prefix.
   */
  @NonNull
  public final View tvTotalCommissionSeparator;

  @NonNull
  public final TextView txtCommissionEarned;

  private ActivityReportMonthlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout llDailyCommissions,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull View tvTotalCommissionSeparator, @NonNull TextView txtCommissionEarned) {
    this.rootView = rootView;
    this.container = container;
    this.llDailyCommissions = llDailyCommissions;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTotalCommissionSeparator = tvTotalCommissionSeparator;
    this.txtCommissionEarned = txtCommissionEarned;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_report_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportMonthlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check leaves id on the ID just searched for, and the lines after the block
    // turn it into the error message.
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before any child
      // lookup.
      LinearLayout view = (LinearLayout) rootView;

      id = R.id.llDailyCommissions;
      LinearLayout llDailyCommissions = ViewBindings.findChildViewById(rootView, id);
      if (llDailyCommissions == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTotalCommissionSeparator;
      View tvTotalCommissionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCommissionSeparator == null) {
        break missingId;
      }

      id = R.id.txt_CommissionEarned;
      TextView txtCommissionEarned = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionEarned == null) {
        break missingId;
      }

      return new ActivityReportMonthlyBinding((LinearLayout) rootView, view, llDailyCommissions,
          tvEndDate, tvStartDate, tvTotalCommissionSeparator, txtCommissionEarned);
    }
    // Only reached by break; the message uses the resource name rather than the number, e.g.
    // ending in id/llDailyCommissions when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
