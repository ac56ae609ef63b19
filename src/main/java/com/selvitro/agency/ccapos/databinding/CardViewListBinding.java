/*
 * Holds the card_view_list layout's logo ImageView and name TextView under a CardView root.
 * inflate builds the card and hands it to bind, which resolves both children by id. A missing
 * child stops bind with an exception that carries the child's resource name, and no holder is
 * built.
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

public final class CardViewListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView countryLogo;

  @NonNull
  public final TextView countryName;

  private CardViewListBinding(@NonNull CardView rootView, @NonNull ImageView countryLogo,
      @NonNull TextView countryName) {
    this.rootView = rootView;
    this.countryLogo = countryLogo;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the card is created standalone without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout parameters; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.country_logo;
      ImageView countryLogo = ViewBindings.findChildViewById(rootView, id);
      if (countryLogo == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // The cast requires a CardView root; a root of another type throws ClassCastException
      // instead of returning a holder.
      return new CardViewListBinding((CardView) rootView, countryLogo, countryName);
    }
    // Since the logo is checked first, when both views are missing the message names country_logo,
    // not country_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
