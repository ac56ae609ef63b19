/*
 * Binds the card_layout_billers layout, a CardView holding one ImageView and six TextViews, to
 * final typed fields. inflate creates the card, optionally adds it to a parent, and forwards it to
 * bind. bind resolves the seven children one after another and throws as soon as one is missing,
 * so the holder is built only when every view was found. getRoot returns the card itself, typed as
 * CardView rather than plain View.
 */
package com.selvitro.agency.ccapos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvitro.agency.ccapos.R;

public final class CardLayoutBillersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * The lbl fields and the tx fields are separate views, each found under its own id; a layout
   * must define all of lblCreatedAt, lblCreatedBy, txCreatedAt and txCreatedBy.
   */
  @NonNull
  public final TextView lblCreatedAt;

  @NonNull
  public final TextView lblCreatedBy;

  @NonNull
  public final TextView txCreatedAt;

  @NonNull
  public final TextView txCreatedBy;

  @NonNull
  public final TextView txDescription;

  @NonNull
  public final TextView txName;

  private CardLayoutBillersBinding(@NonNull CardView rootView, @NonNull ImageView imgThumbnail,
      @NonNull TextView lblCreatedAt, @NonNull TextView lblCreatedBy, @NonNull TextView txCreatedAt,
      @NonNull TextView txCreatedBy, @NonNull TextView txDescription, @NonNull TextView txName) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.lblCreatedAt = lblCreatedAt;
    this.lblCreatedBy = lblCreatedBy;
    this.txCreatedAt = txCreatedAt;
    this.txCreatedBy = txCreatedBy;
    this.txDescription = txDescription;
    this.txName = txName;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBillersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBillersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because of the false argument. Attachment is left to addView
    // below, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.card_layout_billers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBillersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order: thumbnail, the two labels, the two created values, description,
    // name. Only the first missing one is reported, so fixing it may reveal another on the next
    // call.
    missingId: {
      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.lblCreatedAt;
      TextView lblCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (lblCreatedAt == null) {
        break missingId;
      }

      id = R.id.lblCreatedBy;
      TextView lblCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (lblCreatedBy == null) {
        break missingId;
      }

      id = R.id.txCreatedAt;
      TextView txCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (txCreatedAt == null) {
        break missingId;
      }

      id = R.id.txCreatedBy;
      TextView txCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txCreatedBy == null) {
        break missingId;
      }

      id = R.id.txDescription;
      TextView txDescription = ViewBindings.findChildViewById(rootView, id);
      if (txDescription == null) {
        break missingId;
      }

      id = R.id.txName;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      // Reached once all seven lookups are non-null. The cast requires the layout root to be a
      // CardView, and a different root throws ClassCastException.
      return new CardLayoutBillersBinding((CardView) rootView, imgThumbnail, lblCreatedAt,
          lblCreatedBy, txCreatedAt, txCreatedBy, txDescription, txName);
    }
    // Example: with imgThumbnail and both labels present but txCreatedAt absent, the fourth check
    // breaks out, id equals R.id.txCreatedAt, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
