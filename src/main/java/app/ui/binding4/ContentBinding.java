/*
 * Collects typed references to the eight views of a product content component, among them price,
 * delivery mode and a ComposeView for the review rating. bind looks the views up below the root
 * one at a time. All eight must be present, and the first missing one stops the search and raises
 * a NullPointerException carrying its resource name. inflate requires a non-null parent, places
 * the layout's views inside it and binds that parent, so getRoot returns the parent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import app.design.config.R;
import com.cysanex.fid.android.design.components.widgets.productcard.DeliveryComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent;

public final class ContentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LabelComponent contentLabel;

  @NonNull
  public final PriceComponent contentPrice;

  /**
   * This field is a ComposeView, so its content is supplied through Compose rather than through
   * ordinary view setters.
   */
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

  public ContentBinding(@NonNull View rootView, @NonNull LabelComponent contentLabel,
      @NonNull PriceComponent contentPrice, @NonNull ComposeView contentReviewRating,
      @NonNull TextView contentText, @NonNull TextView contentTitle,
      @NonNull DeliveryComponent deliveryMode, @NonNull TextView textBrand,
      @NonNull TextView textLabelHighlight) {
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
  public static ContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The lookup order fixes which id is reported. If both content_title and text_brand are
    // missing, only content_title appears in the message, because the block breaks on the first
    // null.
    missingId: {
      id = R.id.content_label;
      // Each cast assumes the layout declares this id with the matching view type. A view of
      // another type under the same id fails here with ClassCastException, not with the
      // missing-view error.
      LabelComponent contentLabel = (LabelComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.content_price;
      PriceComponent contentPrice = (PriceComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.content_review_rating;
      ComposeView contentReviewRating = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentReviewRating == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.delivery_mode;
      DeliveryComponent deliveryMode = (DeliveryComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deliveryMode == null) {
        break missingId;
      }

      id = R.id.text_brand;
      TextView textBrand = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.text_label_highlight;
      TextView textLabelHighlight = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textLabelHighlight == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null views, so every field
      // of the binding is set.
      return new ContentBinding(rootView, contentLabel, contentPrice, contentReviewRating,
          contentText, contentTitle, deliveryMode, textBrand, textLabelHighlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The exception carries the message "parent" and is thrown before inflating, since the
    // layout's views are added into that container and then looked up from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_content, parent);
    return ContentBinding.bind(parent);
  }
}
