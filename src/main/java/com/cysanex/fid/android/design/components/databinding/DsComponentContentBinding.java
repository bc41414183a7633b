/*
 * Binds a product content layout that is inflated into a required parent, which becomes the root.
 * bind looks up eight descendants in a fixed order: label, price, Compose rating host, text,
 * title, delivery mode, brand and highlight label. It returns a binding only when all eight are
 * found, and otherwise reports the first missing id by resource name.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.widgets.productcard.DeliveryComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent;

public final class DsComponentContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LabelComponent contentLabel;

  @NonNull
  public final PriceComponent contentPrice;

  @NonNull
  public final ComposeView contentReviewRating;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final DeliveryComponent deliveryMode;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final TextView textLabelHighlight;

  private DsComponentContentBinding(@NonNull View rootView,
      @NonNull LabelComponent contentLabel, @NonNull PriceComponent contentPrice,
      @NonNull ComposeView contentReviewRating, @NonNull TextView contentText,
      @NonNull TextView contentTitle, @NonNull DeliveryComponent deliveryMode,
      @NonNull TextView textBrand, @NonNull TextView textLabelHighlight) {
    this.rootView = rootView;
    this.contentLabel = contentLabel;
    this.contentPrice = contentPrice;
    this.contentReviewRating = contentReviewRating;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
    this.deliveryMode = deliveryMode;
    this.textBrand = textBrand;
    this.textLabelHighlight = textLabelHighlight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected because the layout is attached directly to parent and parent is bound as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so all of them are found
    // below parent.
    inflater.inflate(R.layout.ds_component_content, parent);
    // Binds parent, so getRoot returns the caller's ViewGroup and not a separate inflated root.
    return bind(parent);
  }

  @NonNull
  public static DsComponentContentBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // The lookup order below decides which id an error reports. When several views are missing,
      // only the earliest in this sequence is named.
      id = R.id.content_label;
      // Each lookup casts to the field's declared type. A view of another class under the same id
      // throws a ClassCastException instead of the missing-view error.
      LabelComponent contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.content_price;
      PriceComponent contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.content_review_rating;
      // The rating is hosted in a ComposeView, so this lookup needs a ComposeView under this id.
      ComposeView contentReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (contentReviewRating == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.delivery_mode;
      // The delivery mode is a DeliveryComponent, so this lookup needs that class under this id.
      DeliveryComponent deliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMode == null) {
        break missingId;
      }

      id = R.id.text_brand;
      TextView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.text_label_highlight;
      // The last lookup. Reaching the constructor therefore means all eight views were found and
      // every public field is non-null.
      TextView textLabelHighlight = ViewBindings.findChildViewById(rootView, id);
      if (textLabelHighlight == null) {
        break missingId;
      }

      // Field order in the constructor follows the lookup order.
      return new DsComponentContentBinding(rootView, contentLabel, contentPrice,
          contentReviewRating, contentText, contentTitle, deliveryMode, textBrand,
          textLabelHighlight);
    }
    // Builds the message from the full resource name of the failing id. For example, when only
    // text_brand is missing, id holds R.id.text_brand and text_label_highlight is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
