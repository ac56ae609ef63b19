/*
 * Gives typed, non-null access to the nineteen widgets of the activity_fingerprint_reader layout
 * and to its LinearLayout root. Both inflate methods inflate that layout and finish in bind, and
 * bind also accepts a view inflated elsewhere. bind looks up the required ids one by one in a
 * fixed order and passes the results to the private constructor. It does that only if none of them
 * is missing. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id, so a binding with empty fields is never produced.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

/**
 * With the constructor private, bind is the only source of instances, so every stored view has
 * already been checked against null.
 */
public final class ActivityFingerprintReaderBinding implements ViewBinding {
  /**
   * The view handed to bind, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the other view fields are final and filled once in the constructor from the
   * lookups in bind.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCaptureImage;

  @NonNull
  public final Button btnCloseDevice;

  @NonNull
  public final Button btnEnroll;

  @NonNull
  public final Button btnGetEmptyID;

  @NonNull
  public final Button btnGetEnrollCount;

  @NonNull
  public final Button btnGetTemplate;

  @NonNull
  public final Button btnIdentify;

  @NonNull
  public final Button btnOpenDevice;

  @NonNull
  public final Button btnRemoveAll;

  @NonNull
  public final Button btnRemoveTemplate;

  @NonNull
  public final Button btnSetTemplate;

  @NonNull
  public final Button btnVerify;

  /**
   * Looked up in bind after all thirteen buttons and before the image view, spinners and status
   * text.
   */
  @NonNull
  public final EditText edtUserID;

  @NonNull
  public final ImageView imvImgViewer;

  @NonNull
  public final Spinner spnBaudrate;

  @NonNull
  public final Spinner spnDevice;

  @NonNull
  public final Spinner spnFpCount;

  @NonNull
  public final TextView txtStatus;

  /**
   * Parameters follow the lookup order in bind; a new view has to be added to the fields, this
   * signature, the lookups and the constructor call at the end of bind.
   */
  private ActivityFingerprintReaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCaptureImage, @NonNull Button btnCloseDevice,
      @NonNull Button btnEnroll, @NonNull Button btnGetEmptyID, @NonNull Button btnGetEnrollCount,
      @NonNull Button btnGetTemplate, @NonNull Button btnIdentify, @NonNull Button btnOpenDevice,
      @NonNull Button btnRemoveAll, @NonNull Button btnRemoveTemplate,
      @NonNull Button btnSetTemplate, @NonNull Button btnVerify, @NonNull EditText edtUserID,
      @NonNull ImageView imvImgViewer, @NonNull Spinner spnBaudrate, @NonNull Spinner spnDevice,
      @NonNull Spinner spnFpCount, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCaptureImage = btnCaptureImage;
    this.btnCloseDevice = btnCloseDevice;
    this.btnEnroll = btnEnroll;
    this.btnGetEmptyID = btnGetEmptyID;
    this.btnGetEnrollCount = btnGetEnrollCount;
    this.btnGetTemplate = btnGetTemplate;
    this.btnIdentify = btnIdentify;
    this.btnOpenDevice = btnOpenDevice;
    this.btnRemoveAll = btnRemoveAll;
    this.btnRemoveTemplate = btnRemoveTemplate;
    this.btnSetTemplate = btnSetTemplate;
    this.btnVerify = btnVerify;
    this.edtUserID = edtUserID;
    this.imvImgViewer = imvImgViewer;
    this.spnBaudrate = spnBaudrate;
    this.spnDevice = spnDevice;
    this.spnFpCount = spnFpCount;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view bind was called with.
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is inflated on its own, outside any view group,
    // and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only lets it build layout
    // params for the root, and any attaching is done just below.
    View root = inflater.inflate(R.layout.activity_fingerprint_reader, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException; attaching
    // before bind has no effect on the lookups, which stay within root.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout is missing any required view.
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintReaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Every lookup sets id before it searches, so a break leaves id at the view that failed, and
    // returning from inside the block is the only way to skip the throw. Example: if the first
    // eighteen views are found but txtStatus is not, id ends as R.id.txtStatus, since it is the
    // last lookup.
    missingId: {
      id = R.id.btnCancel;
      // Null here means no view below rootView has the id.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCaptureImage;
      Button btnCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureImage == null) {
        break missingId;
      }

      id = R.id.btnCloseDevice;
      Button btnCloseDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDevice == null) {
        break missingId;
      }

      id = R.id.btnEnroll;
      Button btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = R.id.btnGetEmptyID;
      Button btnGetEmptyID = ViewBindings.findChildViewById(rootView, id);
      if (btnGetEmptyID == null) {
        break missingId;
      }

      id = R.id.btnGetEnrollCount;
      Button btnGetEnrollCount = ViewBindings.findChildViewById(rootView, id);
      if (btnGetEnrollCount == null) {
        break missingId;
      }

      id = R.id.btnGetTemplate;
      Button btnGetTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnGetTemplate == null) {
        break missingId;
      }

      id = R.id.btnIdentify;
      Button btnIdentify = ViewBindings.findChildViewById(rootView, id);
      if (btnIdentify == null) {
        break missingId;
      }

      id = R.id.btnOpenDevice;
      Button btnOpenDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDevice == null) {
        break missingId;
      }

      id = R.id.btnRemoveAll;
      Button btnRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAll == null) {
        break missingId;
      }

      id = R.id.btnRemoveTemplate;
      Button btnRemoveTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveTemplate == null) {
        break missingId;
      }

      id = R.id.btnSetTemplate;
      Button btnSetTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTemplate == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.edtUserID;
      EditText edtUserID = ViewBindings.findChildViewById(rootView, id);
      if (edtUserID == null) {
        break missingId;
      }

      id = R.id.imvImgViewer;
      ImageView imvImgViewer = ViewBindings.findChildViewById(rootView, id);
      if (imvImgViewer == null) {
        break missingId;
      }

      id = R.id.spnBaudrate;
      Spinner spnBaudrate = ViewBindings.findChildViewById(rootView, id);
      if (spnBaudrate == null) {
        break missingId;
      }

      id = R.id.spnDevice;
      Spinner spnDevice = ViewBindings.findChildViewById(rootView, id);
      if (spnDevice == null) {
        break missingId;
      }

      id = R.id.spnFpCount;
      Spinner spnFpCount = ViewBindings.findChildViewById(rootView, id);
      if (spnFpCount == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // All nineteen lookups succeeded; if the root is not a LinearLayout, the cast throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityFingerprintReaderBinding((LinearLayout) rootView, btnCancel,
          btnCaptureImage, btnCloseDevice, btnEnroll, btnGetEmptyID, btnGetEnrollCount,
          btnGetTemplate, btnIdentify, btnOpenDevice, btnRemoveAll, btnRemoveTemplate,
          btnSetTemplate, btnVerify, edtUserID, imvImgViewer, spnBaudrate, spnDevice, spnFpCount,
          txtStatus);
    }
    // The name reads package:type/entry, for example "com.selvitro.agency.ccapos:id/btnCancel"
    // when btnCancel was the first not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only by a break, so the message names a single view, the first one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
