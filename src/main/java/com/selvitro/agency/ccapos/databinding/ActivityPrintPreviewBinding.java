/*
 * Binds the print-preview layout: a next button, a progress bar and a message text under a root
 * LinearLayout. inflate creates the tree and calls bind, which looks up the three children by id
 * in field order and returns the holder, or throws naming the first id not found.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class ActivityPrintPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids, such as bt_print_next becoming
   * btPrintNext.
   */
  @NonNull
  public final Button btPrintNext;

  @NonNull
  public final ProgressBar printProgressBar;

  @NonNull
  public final TextView tvPrintMessage;

  private ActivityPrintPreviewBinding(@NonNull LinearLayout rootView, @NonNull Button btPrintNext,
      @NonNull ProgressBar printProgressBar, @NonNull TextView tvPrintMessage) {
    this.rootView = rootView;
    this.btPrintNext = btPrintNext;
    this.printProgressBar = printProgressBar;
    this.tvPrintMessage = tvPrintMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout parameters; attachToParent true with a null parent
    // makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_print_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched for, so after a break it identifies the missing view
    // without further bookkeeping.
    missingId: {
      id = R.id.bt_print_next;
      Button btPrintNext = ViewBindings.findChildViewById(rootView, id);
      if (btPrintNext == null) {
        break missingId;
      }

      // print_progress_bar is checked only after bt_print_next is found, so its absence is
      // reported only when the button exists.
      id = R.id.print_progress_bar;
      ProgressBar printProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (printProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_print_message;
      TextView tvPrintMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of another type.
      return new ActivityPrintPreviewBinding((LinearLayout) rootView, btPrintNext, printProgressBar,
          tvPrintMessage);
    }
    // A missing message view yields a name ending in ":id/tv_print_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
