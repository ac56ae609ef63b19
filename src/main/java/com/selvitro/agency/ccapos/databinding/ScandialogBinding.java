/*
 * Wraps the scandialog layout, a LinearLayout root holding one ListView, and exposes that list as
 * a non-null field. inflate ends in bind, which needs only the single lookup.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class ScandialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lv2;

  /**
   * Private, so bind is the only way in.
   */
  private ScandialogBinding(@NonNull LinearLayout rootView, @NonNull ListView lv2) {
    this.rootView = rootView;
    this.lv2 = lv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScandialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScandialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.scandialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScandialogBinding bind(@NonNull View rootView) {
    // With just one view to check, the error is thrown inline rather than by breaking out of a
    // block.
    int id = R.id.lv2;
    ListView lv2 = ViewBindings.findChildViewById(rootView, id);
    if (lv2 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new ScandialogBinding((LinearLayout) rootView, lv2);
  }
}
