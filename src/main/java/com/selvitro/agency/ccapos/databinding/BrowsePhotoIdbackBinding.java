/*
 * Binds the browse_photo_idback layout: a RelativeLayout root with three ImageViews, for closing,
 * previewing and uploading. The inflate overloads produce the tree and hand it to bind. bind looks
 * up the three images by id in order and either returns the binding or throws naming the first id
 * not found.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

/**
 * A view binding for the layout file browse_photo_idback.xml, allowing
 * access to views in the layout via fields of the type ImageView.
 *
 * Use the inflate(LayoutInflater), inflate(LayoutInflater, ViewGroup, boolean) methods
 * to create an instance of this class.
 */
public final class BrowsePhotoIdbackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All three are ImageViews, so mixing up their ids in the layout would go unnoticed by the
     * type check.
     */
    @NonNull
    public final ImageView closeButtonIdBack;

    @NonNull
    public final ImageView imagePreviewIdBack;

    @NonNull
    public final ImageView uploadPhotoIdBack;

    /**
     * Reachable only through bind, after each of the three lookups has returned a view.
     */
    private BrowsePhotoIdbackBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView closeButtonIdBack, @NonNull ImageView imagePreviewIdBack,
            @NonNull ImageView uploadPhotoIdBack) {
        this.rootView = rootView;
        this.closeButtonIdBack = closeButtonIdBack;
        this.imagePreviewIdBack = imagePreviewIdBack;
        this.uploadPhotoIdBack = uploadPhotoIdBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowsePhotoIdbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowsePhotoIdbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root proper layout params; a
        // true attachToParent then adds it, and needs a non-null parent.
        View root = inflater.inflate(R.layout.browse_photo_idback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowsePhotoIdbackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null result breaks out of this labelled block with id naming the missing view, so the
        // exception below can report it.
        missingId: {
            id = R.id.closeButtonIdBack;
            ImageView closeButtonIdBack = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonIdBack == null) {
                break missingId;
            }

            id = R.id.imagePreviewIdBack;
            ImageView imagePreviewIdBack = ViewBindings.findChildViewById(rootView, id);
            if (imagePreviewIdBack == null) {
                break missingId;
            }

            id = R.id.uploadPhotoIdBack;
            ImageView uploadPhotoIdBack = ViewBindings.findChildViewById(rootView, id);
            if (uploadPhotoIdBack == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; otherwise
            // ClassCastException is thrown here.
            return new BrowsePhotoIdbackBinding((RelativeLayout) rootView, closeButtonIdBack,
                    imagePreviewIdBack, uploadPhotoIdBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without uploadPhotoIdBack passes the first two lookups and fails
        // with a message ending in id/uploadPhotoIdBack.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
