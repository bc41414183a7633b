/*
 * Wraps catalog_product_cell around a LinearLayout root: inflate always inflates unattached and
 * may then add the root to the parent, and bind finds eight required children by ID in declaration
 * order. The first ID not found aborts bind with a NullPointerException carrying that ID's
 * resource name, and no partial binding is returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import catalog.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the catalog product cell: expiry marker, GMP and promo pictograms, brand, name,
 * image and add button.
 */
public final class ProductCellBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView expirerImage;

    @NonNull
    public final ImageView gmpPictogram;

    /**
     * Bound from R.id.productAddButton; the field type is ImageView, so the view with that ID must
     * be an ImageView or subclass, or the assignment from findChildViewById throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView addButtonImage;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView promoImage;

    /**
     * Typed as View, so any view class carrying R.id.viewExpirer satisfies bind.
     */
    @NonNull
    public final View expirerView;

    /**
     * Does no lookups or checks; use bind or inflate to get a binding whose views are known to
     * exist.
     */
    public ProductCellBinding(@NonNull LinearLayout rootView,
                               @NonNull ImageView expirerImage, @NonNull ImageView gmpPictogram,
                               @NonNull ImageView addButtonImage, @NonNull TextView brandText,
                               @NonNull ImageView productImage, @NonNull TextView nameText,
                               @NonNull ImageView promoImage, @NonNull View expirerView) {
        this.rootView = rootView;
        this.expirerImage = expirerImage;
        this.gmpPictogram = gmpPictogram;
        this.addButtonImage = addButtonImage;
        this.brandText = brandText;
        this.productImage = productImage;
        this.nameText = nameText;
        this.promoImage = promoImage;
        this.expirerView = expirerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the cell root; attachment happens
        // below only if requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.catalog_product_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductCellBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a failed lookup can be reported after leaving the
        // labeled block.
        int id;
        missingId:
        {
            id = R.id.imgExpirer;
            ImageView expirerImage = ViewBindings.findChildViewById(rootView, id);
            if (expirerImage == null) {
                break missingId;
            }

            id = R.id.pictoGmp;
            ImageView gmpPictogram = ViewBindings.findChildViewById(rootView, id);
            if (gmpPictogram == null) {
                break missingId;
            }

            id = R.id.productAddButton;
            ImageView addButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (addButtonImage == null) {
                break missingId;
            }

            id = R.id.productBrand;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = R.id.productImage;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.productName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.productPromo;
            ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
            if (promoImage == null) {
                break missingId;
            }

            id = R.id.viewExpirer;
            View expirerView = ViewBindings.findChildViewById(rootView, id);
            if (expirerView == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a layout whose root is another type throws
            // ClassCastException here.
            return new ProductCellBinding((LinearLayout) rootView, expirerImage, gmpPictogram,
                    addButtonImage, brandText, productImage, nameText, promoImage, expirerView);
        }
        // Example: if R.id.productPromo is absent, lookups stop there and the message ends in
        // id/productPromo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
