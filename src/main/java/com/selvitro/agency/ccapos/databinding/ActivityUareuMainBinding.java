/*
 * Gives an activity screen direct, typed handles to the three buttons and the grid of the
 * activity_uareu_main layout, looked up once instead of on every use. Both inflate overloads lead
 * into bind, which looks up each id in a fixed order. It either returns a filled instance or
 * throws an exception naming the first id it could not find. getRoot returns the RelativeLayout
 * that the caller places on screen.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding for the layout file activity_uareu_main.xml, allowing
 * access to views in the layout via fields of the type MaterialButton, GridView, etc.
 *
 * Use the inflate(LayoutInflater), inflate(LayoutInflater, ViewGroup, boolean) methods
 * to create an instance of this class.
 */
public final class ActivityUareuMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btCapturePhoto;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final MaterialButton captureFingerprint;

    @NonNull
    public final GridView imageGridView;

    /**
     * Private, so every instance comes from bind, which has already checked that none of these
     * views is null.
     */
    private ActivityUareuMainBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btCapturePhoto, @NonNull MaterialButton btnSubmit,
            @NonNull MaterialButton captureFingerprint, @NonNull GridView imageGridView) {
        this.rootView = rootView;
        this.btCapturePhoto = btCapturePhoto;
        this.btnSubmit = btnSubmit;
        this.captureFingerprint = captureFingerprint;
        this.imageGridView = imageGridView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUareuMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUareuMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. Adding
        // the root happens on the next line, and only when asked, so attachToParent true also
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_uareu_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUareuMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this labelled block with id still set to the missing
        // resource, which the code after the block reports. Reaching the return means all four
        // views were found.
        missingId: {
            id = R.id.bt_CapturePhoto;
            MaterialButton btCapturePhoto = ViewBindings.findChildViewById(rootView, id);
            if (btCapturePhoto == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.capture_fingerprint;
            MaterialButton captureFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (captureFingerprint == null) {
                break missingId;
            }

            id = R.id.imageGridView;
            GridView imageGridView = ViewBindings.findChildViewById(rootView, id);
            if (imageGridView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityUareuMainBinding((RelativeLayout) rootView, btCapturePhoto,
                    btnSubmit, captureFingerprint, imageGridView);
        }
        // getResourceName gives the full package:id/name form. For example, if btn_submit is
        // absent after bt_CapturePhoto was found, the message ends in id/btn_submit and
        // capture_fingerprint is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
