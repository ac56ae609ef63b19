/*
 * Wraps the fragment_deposit_pesalink layout, whose root is a ConstraintLayout with no child views
 * exposed, so getRoot is the only access this binding gives. inflate builds the tree and bind only
 * checks and casts the root.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvitro.agency.ccapos.R;

public final class FragmentDepositPesalinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDepositPesalinkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositPesalinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositPesalinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deposit_pesalink, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositPesalinkBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation. A null root fails here with
    // the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDepositPesalinkBinding((ConstraintLayout) rootView);
  }
}
