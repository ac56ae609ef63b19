/*
 * Binds the browse_photo_agent layout: a RelativeLayout root holding three ImageViews, for
 * closing, previewing and uploading. inflate creates the tree and bind finds the three images by
 * id in a fixed order, throwing if any is absent. The caller then shows getRoot and works with the
 * public fields.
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
 * A view binding for the layout file browse_photo_agent.xml, allowing
 * access to views in the layout via fields of the type ImageView.
 *
 * Use the inflate(LayoutInflater), inflate(LayoutInflater, ViewGroup, boolean) methods
 * to create an instance of this class.
 */
public final class BrowsePhotoAgentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All three fields share the ImageView type, so they differ only by the id each was found
     * with.
     */
    @NonNull
    public final ImageView closeButtonAgent;

    @NonNull
    public final ImageView imagePreviewAgent;

    @NonNull
    public final ImageView uploadPhotoAgent;

    /**
     * Private, so instances exist only after bind has found all three views.
     */
    private BrowsePhotoAgentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView closeButtonAgent, @NonNull ImageView imagePreviewAgent,
            @NonNull ImageView uploadPhotoAgent) {
        this.rootView = rootView;
        this.closeButtonAgent = closeButtonAgent;
        this.imagePreviewAgent = imagePreviewAgent;
        this.uploadPhotoAgent = uploadPhotoAgent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowsePhotoAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowsePhotoAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachment is deferred to the next line, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.browse_photo_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowsePhotoAgentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every null lookup jumps past the return with id left on the missing view; later lookups
        // are skipped.
        missingId: {
            id = R.id.closeButtonAgent;
            ImageView closeButtonAgent = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonAgent == null) {
                break missingId;
            }

            id = R.id.imagePreviewAgent;
            ImageView imagePreviewAgent = ViewBindings.findChildViewById(rootView, id);
            if (imagePreviewAgent == null) {
                break missingId;
            }

            id = R.id.uploadPhotoAgent;
            ImageView uploadPhotoAgent = ViewBindings.findChildViewById(rootView, id);
            if (uploadPhotoAgent == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new BrowsePhotoAgentBinding((RelativeLayout) rootView, closeButtonAgent,
                    imagePreviewAgent, uploadPhotoAgent);
        }
        // For example, if closeButtonAgent is found but imagePreviewAgent is not, the message ends
        // in id/imagePreviewAgent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
