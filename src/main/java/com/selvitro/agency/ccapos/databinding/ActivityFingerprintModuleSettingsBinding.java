/*
 * Gives typed, non-null access to the nineteen widgets of the activity_fingerprint_module_settings
 * layout and to its LinearLayout root. Either inflate method inflates the layout and hands the
 * result to bind, or a caller can pass an existing view straight to bind. bind searches for each
 * required id in a set order. It builds the binding through the private constructor only after
 * every search succeeds. The first id not found ends the search and is reported by resource name
 * in a NullPointerException, so callers get either a complete binding or an exception.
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
 * Only bind can create an instance, because the constructor is private, so none of the public
 * fields can hold null.
 */
public final class ActivityFingerprintModuleSettingsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; it is reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor from the lookup of the same
   * name in bind.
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
   * Found by the fourteenth lookup in bind, after all thirteen buttons.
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
   * The argument order mirrors the lookup order in bind; a view added to the layout needs a field,
   * a parameter, a lookup and a place in the constructor call.
   */
  private ActivityFingerprintModuleSettingsBinding(@NonNull LinearLayout rootView,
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
    // Gives back the root view this binding was built from.
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintModuleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root stays detached and takes no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintModuleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; the root is inflated detached, with parent used only to
    // derive its layout params, and is attached below if requested.
    View root = inflater.inflate(R.layout.activity_fingerprint_module_settings, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException; adding the root before bind leaves the search unchanged, because bind
    // looks only beneath root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here when the inflated layout lacks a required id.
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintModuleSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is updated before each search, so at a break it names the view that was not found, and
    // only the return inside the block avoids the throw after it. Example: if all thirteen buttons
    // are present but edtUserID is not, id ends as R.id.edtUserID and the five views after it are
    // not searched for.
    missingId: {
      id = R.id.btnCancel;
      // A null result means no view under rootView has this id.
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

      // All nineteen views were found; the LinearLayout cast throws a ClassCastException if the
      // bound root is some other kind of view.
      return new ActivityFingerprintModuleSettingsBinding((LinearLayout) rootView, btnCancel,
          btnCaptureImage, btnCloseDevice, btnEnroll, btnGetEmptyID, btnGetEnrollCount,
          btnGetTemplate, btnIdentify, btnOpenDevice, btnRemoveAll, btnRemoveTemplate,
          btnSetTemplate, btnVerify, edtUserID, imvImgViewer, spnBaudrate, spnDevice, spnFpCount,
          txtStatus);
    }
    // Yields package:type/entry, e.g. "com.selvitro.agency.ccapos:id/btnCancel" if that view was
    // the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, and the message identifies the first missing view, not all
    // of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
