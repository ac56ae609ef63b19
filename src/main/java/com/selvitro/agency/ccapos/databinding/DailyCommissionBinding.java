/*
 * Wraps the daily_commission layout, a LinearLayout with two TextViews, in a holder with final
 * typed fields. Either inflate overload creates the layout and passes it to bind. bind finds the
 * amount view and then the date view, throwing with the name of the first one absent. A holder is
 * therefore never built with a missing view.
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

public final class DailyCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvCommissionDate;

  private DailyCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommissionAmount, @NonNull TextView tvCommissionDate) {
    this.rootView = rootView;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvCommissionDate = tvCommissionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the new root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; addView below attaches instead, and it
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.daily_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyCommissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCommissionAmount;
      TextView tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tvCommissionDate;
      TextView tvCommissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDate == null) {
        break missingId;
      }

      // Built only after both lookups return views. The LinearLayout cast fails with
      // ClassCastException if the layout's root is some other type.
      return new DailyCommissionBinding((LinearLayout) rootView, tvCommissionAmount,
          tvCommissionDate);
    }
    // If tvCommissionAmount is present and tvCommissionDate is not, id holds R.id.tvCommissionDate
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
