/*
 * Binds the card_view_order_information layout: a CardView root holding an arrow ImageView and
 * four TextViews for description, icon, title and separator. inflate creates the tree and passes
 * it to bind, which looks up the five children in a fixed order. bind returns the holder only when
 * all five are found; otherwise it throws a NullPointerException naming the first id that is
 * missing.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardViewOrderInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageOrderInformationArrow;

  @NonNull
  public final TextView textOrderInformationDescription;

  @NonNull
  public final TextView textOrderInformationIcon;

  @NonNull
  public final TextView textOrderInformationTitle;

  @NonNull
  public final TextView viewSeparator;

  private CardViewOrderInformationBinding(@NonNull CardView rootView,
      @NonNull ImageView imageOrderInformationArrow,
      @NonNull TextView textOrderInformationDescription,
      @NonNull TextView textOrderInformationIcon,
      @NonNull TextView textOrderInformationTitle, @NonNull TextView viewSeparator) {
    this.rootView = rootView;
    this.imageOrderInformationArrow = imageOrderInformationArrow;
    this.textOrderInformationDescription = textOrderInformationDescription;
    this.textOrderInformationIcon = textOrderInformationIcon;
    this.textOrderInformationTitle = textOrderInformationTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewOrderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewOrderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation, and attachment happens
    // afterwards with addView. With attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.card_view_order_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewOrderInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, so an id placed on the CardView itself would
      // not be found and would count as missing.
      id = R.id.image_order_information_arrow;
      ImageView imageOrderInformationArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderInformationArrow == null) {
        break missingId;
      }

      id = R.id.text_order_information_description;
      TextView textOrderInformationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOrderInformationDescription == null) {
        break missingId;
      }

      id = R.id.text_order_information_icon;
      TextView textOrderInformationIcon = ViewBindings.findChildViewById(rootView, id);
      if (textOrderInformationIcon == null) {
        break missingId;
      }

      id = R.id.text_order_information_title;
      TextView textOrderInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrderInformationTitle == null) {
        break missingId;
      }

      // The separator is declared as a TextView, and the assignment casts the lookup result. The
      // view with this id must therefore be a TextView or a subclass of it.
      id = R.id.view_separator;
      TextView viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new CardViewOrderInformationBinding((CardView) rootView, imageOrderInformationArrow,
          textOrderInformationDescription, textOrderInformationIcon, textOrderInformationTitle,
          viewSeparator);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName gives the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
