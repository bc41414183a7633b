/*
 * Holds typed references to the nine child views of the favorite product cell layout and to its
 * ConstraintLayout root. Both inflate overloads inflate R.layout.catalog_favorite_product_cell
 * without attaching it, optionally add the result to the parent, and pass it to bind. bind looks
 * each required child up by ID in a fixed order and throws on the first one it cannot find, so
 * bind never returns a binding with a field unset.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.Nullable;
import catalog.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavoriteProductCellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton storeCatalogButton;

    /**
     * A ConstraintLayout Group applies its own visibility to the views it references, so toggling
     * this one field can show or hide several views of the cell at once.
     */
    @NonNull
    public final Group expiredGroup;

    @NonNull
    public final ImageView catalogImage;

    @NonNull
    public final ImageView expiredImage;

    @NonNull
    public final ImageView gmpImage;

    @NonNull
    public final ImageView promoImage;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View expiredView;

    /**
     * Stores the references without checking them; bind is the path that guarantees each one was
     * found in the layout.
     */
    public FavoriteProductCellBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageButton storeCatalogButton, @NonNull Group expiredGroup,
                                       @NonNull ImageView catalogImage, @NonNull ImageView expiredImage, @NonNull ImageView gmpImage,
                                       @NonNull ImageView promoImage, @NonNull TextView brandText, @NonNull TextView nameText,
                                       @NonNull View expiredView) {
        this.rootView = rootView;
        this.storeCatalogButton = storeCatalogButton;
        this.expiredGroup = expiredGroup;
        this.catalogImage = catalogImage;
        this.expiredImage = expiredImage;
        this.gmpImage = gmpImage;
        this.promoImage = promoImage;
        this.brandText = brandText;
        this.nameText = nameText;
        this.expiredView = expiredView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavoriteProductCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteProductCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the cell root itself rather than the
        // parent; attaching, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.catalog_favorite_product_cell, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteProductCellBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was missing.
        int id;
        missingId:
        {
            id = R.id.button_account_list_store_catalog;
            // findChildViewById searches the views under rootView and returns null when none has
            // the ID; the null check then breaks out of the labeled block to the error path.
            ImageButton storeCatalogButton = ViewBindings.findChildViewById(rootView, id);
            if (storeCatalogButton == null) {
                break missingId;
            }

            id = R.id.group_account_list_store_catalog_expired;
            Group expiredGroup = ViewBindings.findChildViewById(rootView, id);
            if (expiredGroup == null) {
                break missingId;
            }

            id = R.id.image_account_list_store_catalog_catalog;
            ImageView catalogImage = ViewBindings.findChildViewById(rootView, id);
            if (catalogImage == null) {
                break missingId;
            }

            id = R.id.image_account_list_store_catalog_expired;
            ImageView expiredImage = ViewBindings.findChildViewById(rootView, id);
            if (expiredImage == null) {
                break missingId;
            }

            id = R.id.image_account_list_store_catalog_gmp;
            ImageView gmpImage = ViewBindings.findChildViewById(rootView, id);
            if (gmpImage == null) {
                break missingId;
            }

            id = R.id.image_account_list_store_catalog_promo;
            ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
            if (promoImage == null) {
                break missingId;
            }

            id = R.id.text_account_list_store_catalog_brand;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = R.id.text_account_list_store_catalog_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.view_account_list_store_catalog_expired;
            View expiredView = ViewBindings.findChildViewById(rootView, id);
            if (expiredView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new FavoriteProductCellBinding((ConstraintLayout) rootView, storeCatalogButton,
                    expiredGroup, catalogImage, expiredImage, gmpImage, promoImage, brandText, nameText,
                    expiredView);
        }
        // getResourceName turns the int ID back into its package:type/entry name, e.g. a missing
        // name text yields a message ending in id/text_account_list_store_catalog_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
