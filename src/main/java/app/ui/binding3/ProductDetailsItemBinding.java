/*
 * Gives typed access to one layout's root ConstraintLayout and its nineteen required children: two
 * image buttons, two images, a flag list, a quantity view, a notification view, an overlay
 * component, a progress bar and ten text views. Both inflate overloads create the tree and hand it
 * to bind. bind looks up each child by an integer id in a fixed order, stops at the first one not
 * found and throws naming it, so the constructor runs only with all nineteen views present.
 * Callers then read the public fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.ProductOverlayComponent;
import com.cysanex.fid.android.presentation.components.image.OfferFlagListView;
import com.cysanex.fid.android.presentation.components.notification.NotificationView;
import com.cysanex.fid.android.product.presentation.ui.details.views.QuantityView;

public final class ProductDetailsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton favoriteButton;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final OfferFlagListView offerFlags;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final QuantityView quantityView;
    @NonNull
    public final NotificationView notificationView;
    @NonNull
    public final ProductOverlayComponent overlayComponent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView promoText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView footerText;

    /**
     * Assigns the twenty views in parameter order without checking them; the argument order must
     * match the field order or the views land in the wrong fields.
     */
    public ProductDetailsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
            @NonNull ImageButton favoriteButton, @NonNull ImageView productImage,
            @NonNull OfferFlagListView offerFlags, @NonNull ImageView secondaryImage, @NonNull QuantityView quantityView,
            @NonNull NotificationView notificationView, @NonNull ProductOverlayComponent overlayComponent,
            @NonNull ProgressBar progressBar, @NonNull TextView nameText, @NonNull TextView brandText,
            @NonNull TextView priceText, @NonNull TextView unitText, @NonNull TextView promoText,
            @NonNull TextView stockText, @NonNull TextView detailText, @NonNull TextView ratingText,
            @NonNull TextView badgeText, @NonNull TextView footerText) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.favoriteButton = favoriteButton;
        this.productImage = productImage;
        this.offerFlags = offerFlags;
        this.secondaryImage = secondaryImage;
        this.quantityView = quantityView;
        this.notificationView = notificationView;
        this.overlayComponent = overlayComponent;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.brandText = brandText;
        this.priceText = priceText;
        this.unitText = unitText;
        this.promoText = promoText;
        this.stockText = stockText;
        this.detailText = detailText;
        this.ratingText = ratingText;
        this.badgeText = badgeText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is named by an integer resource id. attachToRoot is false so inflate returns
        // the layout root, which bind needs; parent, if given, still supplies layout params, and
        // attachToParent true with a null parent makes addView throw.
        View view = inflater.inflate(
                2131558728, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Bind resources to views defined in XML
        return bind(view);
    }

    @NonNull
    public static ProductDetailsItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with the id of the missing view
        missingId: {
            // Lookups follow the field order; each null result breaks out of the block with id
            // left at the view that was not found, and later ids are skipped.
            id = 2131362330;
            ImageButton backButton = ((ImageButton) ViewBindings.findChildViewById(rootView, id));
            if (backButton == null) {
                break missingId;
            }

            id = 2131362331;
            ImageButton favoriteButton = ((ImageButton) ViewBindings.findChildViewById(rootView, id));
            if (favoriteButton == null) {
                break missingId;
            }

            id = 2131363088;
            ImageView productImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (productImage == null) {
                break missingId;
            }

            id = 2131363091;
            // A found view whose class does not match its cast raises ClassCastException here
            // instead of being reported as missing; the same holds for the custom view types
            // below.
            OfferFlagListView offerFlags = ((OfferFlagListView) ViewBindings.findChildViewById(rootView, id));
            if (offerFlags == null) {
                break missingId;
            }

            id = 2131363092;
            ImageView secondaryImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (secondaryImage == null) {
                break missingId;
            }

            id = 2131363167;
            QuantityView quantityView = ((QuantityView) ViewBindings.findChildViewById(rootView, id));
            if (quantityView == null) {
                break missingId;
            }

            // The notification and overlay views are required like the rest, so a layout variant
            // without them cannot be bound through this class.
            id = 2131363396;
            NotificationView notificationView = ((NotificationView) ViewBindings.findChildViewById(rootView, id));
            if (notificationView == null) {
                break missingId;
            }

            id = 2131363534;
            ProductOverlayComponent overlayComponent = ((ProductOverlayComponent) ViewBindings.findChildViewById(rootView, id));
            if (overlayComponent == null) {
                break missingId;
            }

            id = 2131363738;
            ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, id));
            if (progressBar == null) {
                break missingId;
            }

            // The ten text views follow, each checked the same way; a layout lacking any one of
            // them fails to bind.
            id = 2131364378;
            TextView nameText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (nameText == null) {
                break missingId;
            }

            id = 2131364385;
            TextView brandText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (brandText == null) {
                break missingId;
            }

            id = 2131364386;
            TextView priceText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (priceText == null) {
                break missingId;
            }

            id = 2131364387;
            TextView unitText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (unitText == null) {
                break missingId;
            }

            id = 2131364388;
            TextView promoText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (promoText == null) {
                break missingId;
            }

            id = 2131364389;
            TextView stockText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (stockText == null) {
                break missingId;
            }

            id = 2131364390;
            TextView detailText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (detailText == null) {
                break missingId;
            }

            id = 2131364391;
            TextView ratingText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (ratingText == null) {
                break missingId;
            }

            id = 2131364392;
            TextView badgeText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (badgeText == null) {
                break missingId;
            }

            // Final lookup; getting past it means all nineteen children were found.
            id = 2131364394;
            TextView footerText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (footerText == null) {
                break missingId;
            }

            // Arguments must keep the constructor's order; the root cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ProductDetailsItemBinding((ConstraintLayout) rootView, backButton, favoriteButton,
                    productImage, offerFlags, secondaryImage, quantityView, notificationView,
                    overlayComponent, progressBar, nameText, brandText, priceText, unitText,
                    promoText, stockText, detailText, ratingText, badgeText, footerText);
        }
        // Example: if the first sixteen lookups succeed and the rating text lookup returns null,
        // id is 2131364391 here and its resource name ends the message. An id unknown to the
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
