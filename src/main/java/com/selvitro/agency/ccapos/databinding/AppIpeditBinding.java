/*
 * Holds the four EditText views of the app_ipedit layout and its LinearLayout root. inflate
 * creates the tree and passes it to bind, which finds each field by id. The lookups and the
 * constructor arguments follow alphabetical id order (first, fourth, second, third) rather than
 * numeric order. A missing view stops the process with an exception that names its id.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

/**
 * A view binding for the layout file app_ipedit.xml, allowing
 * access to views in the layout via fields of the type EditText.
 *
 * Use the inflate(LayoutInflater), inflate(LayoutInflater, ViewGroup, boolean) methods
 * to create an instance of this class.
 */
public final class AppIpeditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText ipFirst;

    @NonNull
    public final EditText ipFourth;

    @NonNull
    public final EditText ipSecond;

    @NonNull
    public final EditText ipThird;

    /**
     * The parameter order is first, fourth, second, third, so positional calls must follow that
     * order, not the numeric one.
     */
    private AppIpeditBinding(@NonNull LinearLayout rootView, @NonNull EditText ipFirst,
            @NonNull EditText ipFourth, @NonNull EditText ipSecond, @NonNull EditText ipThird) {
        this.rootView = rootView;
        this.ipFirst = ipFirst;
        this.ipFourth = ipFourth;
        this.ipSecond = ipSecond;
        this.ipThird = ipThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppIpeditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppIpeditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params; attaching is done separately below, and
        // only when asked.
        View root = inflater.inflate(R.layout.app_ipedit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppIpeditBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null from any lookup breaks out with id set to that view. The four must all be present
        // for the return to be reached.
        missingId: {
            id = R.id.ip_first;
            EditText ipFirst = ViewBindings.findChildViewById(rootView, id);
            if (ipFirst == null) {
                break missingId;
            }

            id = R.id.ip_fourth;
            EditText ipFourth = ViewBindings.findChildViewById(rootView, id);
            if (ipFourth == null) {
                break missingId;
            }

            id = R.id.ip_second;
            EditText ipSecond = ViewBindings.findChildViewById(rootView, id);
            if (ipSecond == null) {
                break missingId;
            }

            id = R.id.ip_third;
            EditText ipThird = ViewBindings.findChildViewById(rootView, id);
            if (ipThird == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new AppIpeditBinding((LinearLayout) rootView, ipFirst, ipFourth, ipSecond,
                    ipThird);
        }
        // For example, if ip_first and ip_fourth are found but ip_second is not, the message ends
        // in id/ip_second and ip_third is not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
