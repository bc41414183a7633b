/*
 * Binds the product_detail screen: a ConstraintLayout root with thirteen required children. These
 * are a back button, two images, a quantity view, a notification view, a progress bar and seven
 * text views for title, subtitle, price, old price, discount, stock and brand. bind checks every
 * child in a fixed order, and any gap aborts construction with an exception naming the first
 * missing id. Both inflate overloads end in that same bind. Adding, removing or retyping a child
 * therefore means changing the field, the constructor, the lookup and the final constructor call
 * together.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.presentation.components.notification.NotificationView;
import com.cysanex.fid.android.product.presentation.ui.details.views.QuantityView;

public final class ProductDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imageThumb;

  @NonNull
  public final QuantityView quantity;

  @NonNull
  public final NotificationView notification;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView brandText;

  /**
   * Arguments are stored as given, with no checks. Only bind ensures that none of them is null.
   */
  public ProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView imageMain,
      @NonNull ImageView imageThumb, @NonNull QuantityView quantity,
      @NonNull NotificationView notification, @NonNull ProgressBar progress,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView oldPriceText, @NonNull TextView discountText, @NonNull TextView stockText,
      @NonNull TextView brandText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageMain = imageMain;
    this.imageThumb = imageThumb;
    this.quantity = quantity;
    this.notification = notification;
    this.progress = progress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.stockText = stockText;
    this.brandText = brandText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order from back_button to brand_text. With old_price_text and
    // brand_text both absent, the message names old_price_text, because the later lookups never
    // run.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.image_thumb;
      ImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.quantity;
      // The result is cast to QuantityView at this assignment. A view with id quantity of another
      // class throws ClassCastException rather than the missing-view NullPointerException.
      QuantityView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.notification;
      // The same assignment-time cast applies to NotificationView. Only a missing view, not a
      // wrongly typed one, reaches the break.
      NotificationView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.progress;
      // Ids are resolved against the descendants of rootView, so a matching id inside a nested
      // layout also satisfies this lookup.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.old_price_text;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.brand_text;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      // The final cast requires the root passed to bind to be a ConstraintLayout. A wrong root
      // type fails only after all thirteen lookups have succeeded.
      return new ProductDetailBinding((ConstraintLayout) rootView, backButton, imageMain,
          imageThumb, quantity, notification, progress, titleText, subtitleText, priceText,
          oldPriceText, discountText, stockText, brandText);
    }
    // The resource name, not the int id, goes into the message. A gap at image_thumb therefore
    // reports image_thumb as a readable id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the product_detail root itself. That is the view bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.product_detail, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
