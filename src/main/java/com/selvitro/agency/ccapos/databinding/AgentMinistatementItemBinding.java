/*
 * Binds one row of the agent_ministatement_item layout: four text views for amount, reference
 * number, status and transaction type, plus a separator view, all under a LinearLayout root. A
 * caller inflates the row, optionally straight into a parent, and then reads the public fields.
 * bind fills the fields by id in a fixed order and throws on the first one it cannot find, so a
 * binding that exists always has all five views.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

/**
 * A view binding for the layout file agent_ministatement_item.xml, allowing
 * access to views in the layout via fields of the type TextView, View.
 *
 * Use the inflate(LayoutInflater), inflate(LayoutInflater, ViewGroup, boolean) methods
 * to create an instance of this class.
 */
public final class AgentMinistatementItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAmount;

    /**
     * Typed as a plain View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final View tvMinistatementItemSeparator;

    @NonNull
    public final TextView tvReferenceNumber;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTransactionType;

    /**
     * Private; the only way in is through bind, after every lookup has succeeded.
     */
    private AgentMinistatementItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAmount, @NonNull View tvMinistatementItemSeparator,
            @NonNull TextView tvReferenceNumber, @NonNull TextView tvStatus,
            @NonNull TextView tvTransactionType) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvMinistatementItemSeparator = tvMinistatementItemSeparator;
        this.tvReferenceNumber = tvReferenceNumber;
        this.tvStatus = tvStatus;
        this.tvTransactionType = tvTransactionType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentMinistatementItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root gets no parent-derived layout params,
        // so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentMinistatementItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only shapes the root's layout params. The real add happens below
        // when attachToParent is true, and with a null parent that add would fail.
        View root = inflater.inflate(R.layout.agent_ministatement_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentMinistatementItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in the order tvAmount, separator, reference number, status, transaction
        // type. Any null result jumps past the return with id left on the failing resource.
        missingId: {
            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvMinistatementItemSeparator;
            View tvMinistatementItemSeparator = ViewBindings.findChildViewById(rootView, id);
            if (tvMinistatementItemSeparator == null) {
                break missingId;
            }

            id = R.id.tvReferenceNumber;
            TextView tvReferenceNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceNumber == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTransactionType;
            TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionType == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a different root type throws
            // ClassCastException at this point.
            return new AgentMinistatementItemBinding((LinearLayout) rootView, tvAmount,
                    tvMinistatementItemSeparator, tvReferenceNumber, tvStatus, tvTransactionType);
        }
        // For example, a row layout lacking tvStatus is reported as a name ending in id/tvStatus,
        // and tvTransactionType is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
