/*
 * Binds the product-details screen, a NestedScrollView root holding twelve required child views,
 * among them the product name, brand, description, unit price, legal text, several images and the
 * toolbar label and icon. Either inflate overload builds the hierarchy from
 * fragment_catalog_product_details and passes its root to bind. bind resolves every child by id in
 * a fixed order and constructs the binding only when all twelve are found. A missing child ends
 * binding with a NullPointerException carrying the resource name of the first absent id, so
 * callers get either a fully populated binding or an exception.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatalogProductDetailsBinding implements ViewBinding {
    /**
     * The view given to bind, cast to NestedScrollView; all twelve children were found beneath it.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull public final TextView cguBanner;

    @NonNull public final ImageView pictoGmpProductDetail;

    @NonNull public final TextView productBrand;

    @NonNull public final TextView productDescription;

    @NonNull public final ImageView productImage;

    @NonNull public final TextView productLegalInfo;

    @NonNull public final TextView productName;

    @NonNull public final ImageView productPromo;

    @NonNull public final TextView productUnitPrice;

    /**
     * Held as an ImageView; bind casts the view with this id to ImageView, so any ImageView
     * subclass placed there binds.
     */
    @NonNull public final ImageView shoppingListButton;

    @NonNull public final TextView toolbarLabelText;

    @NonNull public final ImageView toolbarLeftIcon;

    /**
     * Assigns the views without checking them; only bind verifies that each was found.
     */
    public CatalogProductDetailsBinding(@NonNull NestedScrollView root, @NonNull TextView cguBanner,
            @NonNull ImageView pictoGmpProductDetail, @NonNull TextView productBrand,
            @NonNull TextView productDescription, @NonNull ImageView productImage,
            @NonNull TextView productLegalInfo, @NonNull TextView productName,
            @NonNull ImageView productPromo, @NonNull TextView productUnitPrice,
            @NonNull ImageView shoppingListButton, @NonNull TextView toolbarLabelText,
            @NonNull ImageView toolbarLeftIcon) {
        this.root = root;
        this.cguBanner = cguBanner;
        this.pictoGmpProductDetail = pictoGmpProductDetail;
        this.productBrand = productBrand;
        this.productDescription = productDescription;
        this.productImage = productImage;
        this.productLegalInfo = productLegalInfo;
        this.productName = productName;
        this.productPromo = productPromo;
        this.productUnitPrice = productUnitPrice;
        this.shoppingListButton = shoppingListButton;
        this.toolbarLabelText = toolbarLabelText;
        this.toolbarLeftIcon = toolbarLeftIcon;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static CatalogProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the result detached, and the root's layout_ attributes are not applied without a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects, even
        // when a parent is given.
        View root = inflater.inflate(R.layout.fragment_catalog_product_details, parent, false);
        // Adding by hand requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogProductDetailsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by its id.
        int id;
        // If cguBanner and pictoGmpProductDetail are found but productBrand is not, the break
        // leaves id equal to R.id.productBrand and the nine later lookups never run.
        missingId: {
            id = R.id.cguBanner;
            TextView cguBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cguBanner == null) {
                break missingId;
            }

            id = R.id.pictoGmpProductDetail;
            ImageView pictoGmpProductDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pictoGmpProductDetail == null) {
                break missingId;
            }

            id = R.id.productBrand;
            TextView productBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productBrand == null) {
                break missingId;
            }

            id = R.id.productDescription;
            TextView productDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productDescription == null) {
                break missingId;
            }

            // The same R.id.productImage constant is used by other catalog bindings; the lookup
            // searches only below this rootView, so it returns this layout's view.
            id = R.id.productImage;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.productLegalInfo;
            TextView productLegalInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productLegalInfo == null) {
                break missingId;
            }

            id = R.id.productName;
            TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.productPromo;
            ImageView productPromo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productPromo == null) {
                break missingId;
            }

            id = R.id.productUnitPrice;
            TextView productUnitPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productUnitPrice == null) {
                break missingId;
            }

            id = R.id.shoppingListButton;
            ImageView shoppingListButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shoppingListButton == null) {
                break missingId;
            }

            id = R.id.toolbar_label_text;
            TextView toolbarLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLabelText == null) {
                break missingId;
            }

            id = R.id.toolbar_left_icon;
            ImageView toolbarLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLeftIcon == null) {
                break missingId;
            }

            // The root is cast only here, after every child was found, so a wrong root type
            // surfaces as ClassCastException rather than a missing-id error.
            return new CatalogProductDetailsBinding((NestedScrollView) rootView, cguBanner,
                    pictoGmpProductDetail, productBrand, productDescription, productImage,
                    productLegalInfo, productName, productPromo, productUnitPrice,
                    shoppingListButton, toolbarLabelText, toolbarLeftIcon);
        }
        // The message carries the full resource name, for example "<package>:id/productUnitPrice"
        // when that price view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
