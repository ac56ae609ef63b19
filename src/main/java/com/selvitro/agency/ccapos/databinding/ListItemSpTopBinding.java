/*
 * Gives typed access to list_item_sp_top, whose root is a single CheckedTextView, available both
 * through getRoot and through text1.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvitro.agency.ccapos.R;

public final class ListItemSpTopBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private ListItemSpTopBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned rather than parent, since attaching is done by addView below;
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sp_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpTopBinding bind(@NonNull View rootView) {
    // Annotations do not guard at runtime, so a null argument is rejected here; casting null would
    // otherwise succeed silently and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search: the single view is both root and text1, so a root of any other class throws
    // ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ListItemSpTopBinding((CheckedTextView) rootView, text1);
  }
}
