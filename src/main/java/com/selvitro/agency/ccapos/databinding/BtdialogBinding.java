/*
 * Wraps the btdialog layout: a LinearLayout root holding two EditText fields and a ListView. The
 * layout is either inflated through one of the inflate overloads or taken as a ready view, and in
 * both cases bind resolves the three children by id. If a child is missing, bind throws with its
 * resource name instead of returning a partial holder.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class BtdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.et_bt_address; the field name is the camel-case form of that snake-case id,
   * and the same holds for etBtName.
   */
  @NonNull
  public final EditText etBtAddress;

  @NonNull
  public final EditText etBtName;

  @NonNull
  public final ListView lv;

  private BtdialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etBtAddress,
      @NonNull EditText etBtName, @NonNull ListView lv) {
    this.rootView = rootView;
    this.etBtAddress = etBtAddress;
    this.etBtName = etBtName;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; only the explicit addView below does, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.btdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtdialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_bt_address;
      EditText etBtAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBtAddress == null) {
        break missingId;
      }

      id = R.id.et_bt_name;
      EditText etBtName = ViewBindings.findChildViewById(rootView, id);
      if (etBtName == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // The three views are checked in the order address, name, list, so if several are absent the
      // error reports the address field first.
      return new BtdialogBinding((LinearLayout) rootView, etBtAddress, etBtName, lv);
    }
    // getResourceName turns the int left in id into the readable id name, e.g. a missing list
    // gives a message naming lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
