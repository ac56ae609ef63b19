/*
 * Binds the print-service layout: two ImageViews, a Button and a TextView under a root
 * LinearLayout. inflate builds the tree from activity_print_service and passes it to bind, which
 * resolves each child by id in field order and returns the holder only when all four are found.
 * Otherwise it throws an exception whose message carries the resource name of the first absent id,
 * so a layout change that drops or renames one of these ids fails at bind time.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class ActivityPrintServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both ImageView fields keep the layout's id spelling, while print_preview_tv becomes
   * printPreviewTv.
   */
  @NonNull
  public final ImageView logoPrintServiceActivityImageView;

  @NonNull
  public final Button print;

  @NonNull
  public final TextView printPreviewTv;

  @NonNull
  public final ImageView qrPrintServiceActivityImageView;

  private ActivityPrintServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logoPrintServiceActivityImageView, @NonNull Button print,
      @NonNull TextView printPreviewTv, @NonNull ImageView qrPrintServiceActivityImageView) {
    this.rootView = rootView;
    this.logoPrintServiceActivityImageView = logoPrintServiceActivityImageView;
    this.print = print;
    this.printPreviewTv = printPreviewTv;
    this.qrPrintServiceActivityImageView = qrPrintServiceActivityImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_print_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Check order is logoPrintServiceActivityImageView, print, print_preview_tv, then
    // qrPrintServiceActivityImageView; the first null breaks out with id set to that view.
    missingId: {
      id = R.id.logoPrintServiceActivityImageView;
      ImageView logoPrintServiceActivityImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoPrintServiceActivityImageView == null) {
        break missingId;
      }

      id = R.id.print;
      Button print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.print_preview_tv;
      TextView printPreviewTv = ViewBindings.findChildViewById(rootView, id);
      if (printPreviewTv == null) {
        break missingId;
      }

      // The second ImageView is checked last, so it is reported missing only when the other three
      // were found.
      id = R.id.qrPrintServiceActivityImageView;
      ImageView qrPrintServiceActivityImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrPrintServiceActivityImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPrintServiceBinding((LinearLayout) rootView,
          logoPrintServiceActivityImageView, print, printPreviewTv, qrPrintServiceActivityImageView);
    }
    // For example, an absent print button gives a message ending in ":id/print".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
