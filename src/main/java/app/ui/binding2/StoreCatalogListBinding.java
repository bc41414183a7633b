/*
 * Binds the store catalog list layout, a LinearLayout root with twelve required children: catalog
 * name and validity texts, a ViewFlipper, a RecyclerView of catalogs, images, two Buttons, reload
 * and error texts, a title and a separator view. Both inflate overloads inflate
 * fragment_store_catalog_list and pass the root to bind. bind resolves the children in a fixed
 * order and then constructs the binding. The first absent id aborts with a NullPointerException
 * naming it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoreCatalogListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull public final TextView catalogName;

    @NonNull public final TextView catalogValidityDate;

    /**
     * The binding holds only the flipper, not its individual children, so changing the shown child
     * goes through the ViewFlipper's own methods.
     */
    @NonNull public final ViewFlipper catalogViewFlipper;

    @NonNull public final RecyclerView catalogsRecyclerView;

    @NonNull public final ImageView imgBg;

    @NonNull public final Button linkAllCatalogs;

    @NonNull public final Button otherCatalogButton;

    @NonNull public final ImageView pictoStoreCatalogue;

    /**
     * Typed as TextView; bind casts to TextView, so a Button with this id would also bind because
     * Button extends TextView.
     */
    @NonNull public final TextView reloadCatalogButton;

    @NonNull public final TextView txtErrLoading;

    @NonNull public final TextView txtTitle;

    /**
     * Kept as plain View so any view type with this id binds.
     */
    @NonNull public final View viewSep;

    /**
     * Takes the views as given with no checks; bind is the path that ensures each was found.
     */
    public StoreCatalogListBinding(@NonNull LinearLayout root, @NonNull TextView catalogName,
            @NonNull TextView catalogValidityDate, @NonNull ViewFlipper catalogViewFlipper,
            @NonNull RecyclerView catalogsRecyclerView, @NonNull ImageView imgBg,
            @NonNull Button linkAllCatalogs, @NonNull Button otherCatalogButton,
            @NonNull ImageView pictoStoreCatalogue, @NonNull TextView reloadCatalogButton,
            @NonNull TextView txtErrLoading, @NonNull TextView txtTitle, @NonNull View viewSep) {
        this.root = root;
        this.catalogName = catalogName;
        this.catalogValidityDate = catalogValidityDate;
        this.catalogViewFlipper = catalogViewFlipper;
        this.catalogsRecyclerView = catalogsRecyclerView;
        this.imgBg = imgBg;
        this.linkAllCatalogs = linkAllCatalogs;
        this.otherCatalogButton = otherCatalogButton;
        this.pictoStoreCatalogue = pictoStoreCatalogue;
        this.reloadCatalogButton = reloadCatalogButton;
        this.txtErrLoading = txtErrLoading;
        this.txtTitle = txtTitle;
        this.viewSep = viewSep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StoreCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached, and the root's layout_ attributes go unused without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreCatalogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the LinearLayout root rather than the parent; a
        // given parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_store_catalog_list, parent, false);
        // Manual attachment requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreCatalogListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by its id.
        int id;
        // If catalogName is found but catalogValidityDate is not, id stays
        // R.id.catalogValidityDate at the break and the message names that id.
        missingId: {
            id = R.id.catalogName;
            TextView catalogName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (catalogName == null) {
                break missingId;
            }

            id = R.id.catalogValidityDate;
            TextView catalogValidityDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (catalogValidityDate == null) {
                break missingId;
            }

            id = R.id.catalogViewFlipper;
            ViewFlipper catalogViewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (catalogViewFlipper == null) {
                break missingId;
            }

            id = R.id.catalogsRecyclerView;
            RecyclerView catalogsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (catalogsRecyclerView == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.linkAllCatalogs;
            Button linkAllCatalogs = (Button) ViewBindings.findChildViewById(rootView, id);
            if (linkAllCatalogs == null) {
                break missingId;
            }

            id = R.id.otherCatalogButton;
            Button otherCatalogButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (otherCatalogButton == null) {
                break missingId;
            }

            id = R.id.pictoStoreCatalogue;
            ImageView pictoStoreCatalogue = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pictoStoreCatalogue == null) {
                break missingId;
            }

            id = R.id.reloadCatalogButton;
            TextView reloadCatalogButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reloadCatalogButton == null) {
                break missingId;
            }

            id = R.id.txt_err_loading;
            TextView txtErrLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtErrLoading == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view_sep;
            // No cast is applied because the field type is View itself, so only absence can fail
            // this step.
            View viewSep = ViewBindings.findChildViewById(rootView, id);
            if (viewSep == null) {
                break missingId;
            }

            // Runs only after all twelve children were found; the LinearLayout cast throws
            // ClassCastException for any other root type.
            return new StoreCatalogListBinding((LinearLayout) rootView, catalogName,
                    catalogValidityDate, catalogViewFlipper, catalogsRecyclerView, imgBg,
                    linkAllCatalogs, otherCatalogButton, pictoStoreCatalogue, reloadCatalogButton,
                    txtErrLoading, txtTitle, viewSep);
        }
        // The resource name has the "package:id/name" form, for example ending in
        // id/txt_err_loading when that error text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
