/*
 * Collects the views of the base_top_navigation layout: left and right LinearLayout holders, an
 * image and a text inside the nav area, a title text, and a RelativeLayout, all under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind resolves all
 * six ids from the root in a fixed order and throws on the first one missing, so callers get
 * either a complete binding or an exception.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

/**
 * A view binding for the layout file base_top_navigation.xml, allowing
 * access to views in the layout via fields of the type ImageView, TextView, etc.
 *
 * Use the inflate(LayoutInflater), inflate(LayoutInflater, ViewGroup, boolean) methods
 * to create an instance of this class.
 */
public final class BaseTopNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * navLeft and navLeftImg are separate lookups from the root, so each must carry its own id
     * wherever it sits in the tree.
     */
    @NonNull
    public final LinearLayout navLeft;

    @NonNull
    public final ImageView navLeftImg;

    @NonNull
    public final LinearLayout navRight;

    @NonNull
    public final TextView navRightText;

    @NonNull
    public final TextView navTitleTv;

    /**
     * Found by id rather than taken from the root, so it is a distinct view from rootView.
     */
    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Private; bind is the only caller, and passes only views it has already found.
     */
    private BaseTopNavigationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout navLeft, @NonNull ImageView navLeftImg,
            @NonNull LinearLayout navRight, @NonNull TextView navRightText,
            @NonNull TextView navTitleTv, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.navLeft = navLeft;
        this.navLeftImg = navLeftImg;
        this.navRight = navRight;
        this.navRightText = navRightText;
        this.navTitleTv = navTitleTv;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params here. Adding happens on the next line
        // when attachToParent is true, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.base_top_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseTopNavigationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookup order is nav_left, nav_left_img, nav_right, nav_right_text, nav_title_tv,
        // top_layout. The first null breaks out with id naming it.
        missingId: {
            id = R.id.nav_left;
            LinearLayout navLeft = ViewBindings.findChildViewById(rootView, id);
            if (navLeft == null) {
                break missingId;
            }

            id = R.id.nav_left_img;
            ImageView navLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (navLeftImg == null) {
                break missingId;
            }

            id = R.id.nav_right;
            LinearLayout navRight = ViewBindings.findChildViewById(rootView, id);
            if (navRight == null) {
                break missingId;
            }

            id = R.id.nav_right_text;
            TextView navRightText = ViewBindings.findChildViewById(rootView, id);
            if (navRightText == null) {
                break missingId;
            }

            id = R.id.nav_title_tv;
            TextView navTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (navTitleTv == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Unlike topLayout, the root is taken by cast, which throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new BaseTopNavigationBinding((LinearLayout) rootView, navLeft, navLeftImg,
                    navRight, navRightText, navTitleTv, topLayout);
        }
        // For example, a layout lacking nav_right_text yields a message ending in
        // id/nav_right_text after the first three lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
