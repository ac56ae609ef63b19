package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

/**
 * A view binding for the layout file app_toast.xml, allowing
 * access to views in the layout via fields of the type ImageView, RelativeLayout, etc.
 *
 * Use the inflate(LayoutInflater), inflate(LayoutInflater, ViewGroup, boolean) methods
 * to create an instance of this class.
 */
public final class AppToastBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView appTIv;

    /**
     * This is the same object as rootView, passed through the constructor twice.
     */
    @NonNull
    public final RelativeLayout toastLayout;

    @NonNull
    public final TextView toastTv;

    private AppToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appTIv,
            @NonNull RelativeLayout toastLayout, @NonNull TextView toastTv) {
        this.rootView = rootView;
        this.appTIv = appTIv;
        this.toastLayout = toastLayout;
        this.toastTv = toastTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates without attaching, so the parent only supplies layout params. Attaching is
        // done below.
        View root = inflater.inflate(R.layout.app_toast, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppToastBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.app_t_iv;
            ImageView appTIv = ViewBindings.findChildViewById(rootView, id);
            if (appTIv == null) {
                break missingId;
            }

            // The root itself is used as toastLayout, so it is cast rather than looked up.
            // app_t_iv is checked first, so a missing image is reported before a wrong root type.
            RelativeLayout toastLayout = (RelativeLayout) rootView;

            id = R.id.toast_tv;
            TextView toastTv = ViewBindings.findChildViewById(rootView, id);
            if (toastTv == null) {
                break missingId;
            }

            // rootView and toastLayout are the same object.
            return new AppToastBinding((RelativeLayout) rootView, appTIv, toastLayout, toastTv);
        }
        // This runs only after a break, and reports the resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
