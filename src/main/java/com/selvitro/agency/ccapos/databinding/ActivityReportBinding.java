/*
 * Wraps the report layout in one object whose final fields point straight at its views, so callers
 * use those views without repeated lookups. Callers get an instance from inflate, which builds the
 * tree from R.layout.activity_report and passes its root to bind, or they call bind on a tree they
 * already have. bind looks up every required child by ID in a fixed order. It then either returns
 * a complete binding or throws, naming the first ID it could not find. The constructor is private
 * and only stores what bind passes in, so every field of an instance refers to a view inside the
 * same root.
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

/**
 * An instance holds strong references to every view it names, and through them to the whole
 * inflated tree.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind stores this same object in container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a child: bind passes the cast root both here and as
   * rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  /**
   * The three totals are single TextViews, separate from the per-row groups that follow.
   */
  @NonNull
  public final TextView txtCommissionEarned;

  @NonNull
  public final TextView txtTotalCashIn;

  @NonNull
  public final TextView txtTotalCashOut;

  /**
   * From here the TextViews come in groups of three sharing a stem: the bare name, the name plus
   * Amt, and the name plus Comm. There are eight stems (Bal, Bil, Clf, Deposit, Ft, Min, Topup,
   * Wtd), and a new row needs all three here, in the constructor and in bind.
   */
  @NonNull
  public final TextView txtTranBal;

  @NonNull
  public final TextView txtTranBalAmt;

  @NonNull
  public final TextView txtTranBalComm;

  @NonNull
  public final TextView txtTranBil;

  @NonNull
  public final TextView txtTranBilAmt;

  @NonNull
  public final TextView txtTranBilComm;

  @NonNull
  public final TextView txtTranClf;

  @NonNull
  public final TextView txtTranClfAmt;

  @NonNull
  public final TextView txtTranClfComm;

  @NonNull
  public final TextView txtTranDeposit;

  @NonNull
  public final TextView txtTranDepositAmt;

  @NonNull
  public final TextView txtTranDepositComm;

  @NonNull
  public final TextView txtTranFt;

  @NonNull
  public final TextView txtTranFtAmt;

  @NonNull
  public final TextView txtTranFtComm;

  @NonNull
  public final TextView txtTranMin;

  @NonNull
  public final TextView txtTranMinAmt;

  @NonNull
  public final TextView txtTranMinComm;

  @NonNull
  public final TextView txtTranTopup;

  @NonNull
  public final TextView txtTranTopupAmt;

  @NonNull
  public final TextView txtTranTopupComm;

  @NonNull
  public final TextView txtTranWtd;

  @NonNull
  public final TextView txtTranWtdAmt;

  @NonNull
  public final TextView txtTranWtdComm;

  /**
   * Many neighbouring parameters share the TextView type, so the order must match the call in bind
   * exactly; swapping two of them still compiles but wires fields to the wrong views.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull TextView txtCommissionEarned, @NonNull TextView txtTotalCashIn,
      @NonNull TextView txtTotalCashOut, @NonNull TextView txtTranBal,
      @NonNull TextView txtTranBalAmt, @NonNull TextView txtTranBalComm,
      @NonNull TextView txtTranBil, @NonNull TextView txtTranBilAmt,
      @NonNull TextView txtTranBilComm, @NonNull TextView txtTranClf,
      @NonNull TextView txtTranClfAmt, @NonNull TextView txtTranClfComm,
      @NonNull TextView txtTranDeposit, @NonNull TextView txtTranDepositAmt,
      @NonNull TextView txtTranDepositComm, @NonNull TextView txtTranFt,
      @NonNull TextView txtTranFtAmt, @NonNull TextView txtTranFtComm,
      @NonNull TextView txtTranMin, @NonNull TextView txtTranMinAmt,
      @NonNull TextView txtTranMinComm, @NonNull TextView txtTranTopup,
      @NonNull TextView txtTranTopupAmt, @NonNull TextView txtTranTopupComm,
      @NonNull TextView txtTranWtd, @NonNull TextView txtTranWtdAmt,
      @NonNull TextView txtTranWtdComm) {
    // Plain assignments only; no view is read or changed here.
    this.rootView = rootView;
    this.container = container;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.txtCommissionEarned = txtCommissionEarned;
    this.txtTotalCashIn = txtTotalCashIn;
    this.txtTotalCashOut = txtTotalCashOut;
    this.txtTranBal = txtTranBal;
    this.txtTranBalAmt = txtTranBalAmt;
    this.txtTranBalComm = txtTranBalComm;
    this.txtTranBil = txtTranBil;
    this.txtTranBilAmt = txtTranBilAmt;
    this.txtTranBilComm = txtTranBilComm;
    this.txtTranClf = txtTranClf;
    this.txtTranClfAmt = txtTranClfAmt;
    this.txtTranClfComm = txtTranClfComm;
    this.txtTranDeposit = txtTranDeposit;
    this.txtTranDepositAmt = txtTranDepositAmt;
    this.txtTranDepositComm = txtTranDepositComm;
    this.txtTranFt = txtTranFt;
    this.txtTranFtAmt = txtTranFtAmt;
    this.txtTranFtComm = txtTranFtComm;
    this.txtTranMin = txtTranMin;
    this.txtTranMinAmt = txtTranMinAmt;
    this.txtTranMinComm = txtTranMinComm;
    this.txtTranTopup = txtTranTopup;
    this.txtTranTopupAmt = txtTranTopupAmt;
    this.txtTranTopupComm = txtTranTopupComm;
    this.txtTranWtd = txtTranWtd;
    this.txtTranWtdAmt = txtTranWtdAmt;
    this.txtTranWtdComm = txtTranWtdComm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed from View to LinearLayout, so callers get layout methods on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built detached and added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent, if given, still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // Attaching explicitly keeps root pointing at the layout root that bind needs; attachToParent
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so a missing view throws only once root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree holding these views, but the root must be a LinearLayout, or the cast below
   * throws ClassCastException before any lookup.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id holding exactly the ID that was not found; the block's only normal exit is the
    // return.
    missingId: {
      // Cast once up front; this value becomes container.
      LinearLayout view = (LinearLayout) rootView;

      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the ID. Because the order is fixed, when several views are absent the error names
      // the first one: with txt_tranBil and txt_tranWtd both missing, it reports txt_tranBil.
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

      id = R.id.txt_CommissionEarned;
      TextView txtCommissionEarned = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionEarned == null) {
        break missingId;
      }

      id = R.id.txt_TotalCashIn;
      TextView txtTotalCashIn = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCashIn == null) {
        break missingId;
      }

      id = R.id.txt_TotalCashOut;
      TextView txtTotalCashOut = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCashOut == null) {
        break missingId;
      }

      // The R.id names use underscores, while the local and field names drop them and capitalise
      // the next letter, e.g. txt_tranBal pairs with txtTranBal.
      id = R.id.txt_tranBal;
      TextView txtTranBal = ViewBindings.findChildViewById(rootView, id);
      if (txtTranBal == null) {
        break missingId;
      }

      id = R.id.txt_tranBalAmt;
      TextView txtTranBalAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTranBalAmt == null) {
        break missingId;
      }

      id = R.id.txt_tranBalComm;
      TextView txtTranBalComm = ViewBindings.findChildViewById(rootView, id);
      if (txtTranBalComm == null) {
        break missingId;
      }

      id = R.id.txt_tranBil;
      TextView txtTranBil = ViewBindings.findChildViewById(rootView, id);
      if (txtTranBil == null) {
        break missingId;
      }

      id = R.id.txt_tranBilAmt;
      TextView txtTranBilAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTranBilAmt == null) {
        break missingId;
      }

      id = R.id.txt_tranBilComm;
      TextView txtTranBilComm = ViewBindings.findChildViewById(rootView, id);
      if (txtTranBilComm == null) {
        break missingId;
      }

      id = R.id.txt_tranClf;
      TextView txtTranClf = ViewBindings.findChildViewById(rootView, id);
      if (txtTranClf == null) {
        break missingId;
      }

      id = R.id.txt_tranClfAmt;
      TextView txtTranClfAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTranClfAmt == null) {
        break missingId;
      }

      id = R.id.txt_tranClfComm;
      TextView txtTranClfComm = ViewBindings.findChildViewById(rootView, id);
      if (txtTranClfComm == null) {
        break missingId;
      }

      id = R.id.txt_tranDeposit;
      TextView txtTranDeposit = ViewBindings.findChildViewById(rootView, id);
      if (txtTranDeposit == null) {
        break missingId;
      }

      id = R.id.txt_tranDepositAmt;
      TextView txtTranDepositAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTranDepositAmt == null) {
        break missingId;
      }

      id = R.id.txt_tranDepositComm;
      TextView txtTranDepositComm = ViewBindings.findChildViewById(rootView, id);
      if (txtTranDepositComm == null) {
        break missingId;
      }

      id = R.id.txt_tranFt;
      TextView txtTranFt = ViewBindings.findChildViewById(rootView, id);
      if (txtTranFt == null) {
        break missingId;
      }

      id = R.id.txt_tranFtAmt;
      TextView txtTranFtAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTranFtAmt == null) {
        break missingId;
      }

      id = R.id.txt_tranFtComm;
      TextView txtTranFtComm = ViewBindings.findChildViewById(rootView, id);
      if (txtTranFtComm == null) {
        break missingId;
      }

      id = R.id.txt_tranMin;
      TextView txtTranMin = ViewBindings.findChildViewById(rootView, id);
      if (txtTranMin == null) {
        break missingId;
      }

      id = R.id.txt_tranMinAmt;
      TextView txtTranMinAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTranMinAmt == null) {
        break missingId;
      }

      id = R.id.txt_tranMinComm;
      TextView txtTranMinComm = ViewBindings.findChildViewById(rootView, id);
      if (txtTranMinComm == null) {
        break missingId;
      }

      id = R.id.txt_tranTopup;
      TextView txtTranTopup = ViewBindings.findChildViewById(rootView, id);
      if (txtTranTopup == null) {
        break missingId;
      }

      id = R.id.txt_tranTopupAmt;
      TextView txtTranTopupAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTranTopupAmt == null) {
        break missingId;
      }

      id = R.id.txt_tranTopupComm;
      TextView txtTranTopupComm = ViewBindings.findChildViewById(rootView, id);
      if (txtTranTopupComm == null) {
        break missingId;
      }

      id = R.id.txt_tranWtd;
      TextView txtTranWtd = ViewBindings.findChildViewById(rootView, id);
      if (txtTranWtd == null) {
        break missingId;
      }

      id = R.id.txt_tranWtdAmt;
      TextView txtTranWtdAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTranWtdAmt == null) {
        break missingId;
      }

      id = R.id.txt_tranWtdComm;
      TextView txtTranWtdComm = ViewBindings.findChildViewById(rootView, id);
      if (txtTranWtdComm == null) {
        break missingId;
      }

      // Reached only when all 29 TextView lookups succeeded; rootView goes in twice, once as the
      // root and once, as view, for container.
      return new ActivityReportBinding((LinearLayout) rootView, view, tvEndDate, tvStartDate,
          txtCommissionEarned, txtTotalCashIn, txtTotalCashOut, txtTranBal, txtTranBalAmt,
          txtTranBalComm, txtTranBil, txtTranBilAmt, txtTranBilComm, txtTranClf, txtTranClfAmt,
          txtTranClfComm, txtTranDeposit, txtTranDepositAmt, txtTranDepositComm, txtTranFt,
          txtTranFtAmt, txtTranFtComm, txtTranMin, txtTranMinAmt, txtTranMinComm, txtTranTopup,
          txtTranTopupAmt, txtTranTopupComm, txtTranWtd, txtTranWtdAmt, txtTranWtdComm);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message, e.g.
    // ending in id/txt_tranBil; it throws Resources.NotFoundException for an ID these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
