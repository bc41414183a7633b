/*
 * Wraps one inflated favorites product-list screen, whose root is a CoordinatorLayout, in an
 * object that exposes its eleven required child views as final fields. Control runs from either
 * inflate overload into bind. bind looks up every child by resource id and calls the constructor
 * only when all of them are present. The first absent id aborts with a NullPointerException naming
 * it. Callers then use getRoot to place the hierarchy, and reach the app bar, toolbar, list,
 * empty-state views and view stub through the fields with no further lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatalogFavoriteProductListBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to CoordinatorLayout; getRoot hands it back
     * unchanged.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull public final AppBarLayout appBarLayout;

    @NonNull public final ImageButton buttonToolbarBack;

    @NonNull public final TextView catalogNoResultTitle;

    @NonNull public final RecyclerView catalogProductsRecyclerView;

    @NonNull public final RelativeLayout catalogProductsRecyclerViewEmpty;

    @NonNull public final ImageButton deleteImageButton;

    @NonNull public final ConstraintLayout favoritesToolbar;

    @NonNull public final ImageView productImage;

    @NonNull public final ViewStub stubEmptyView;

    @NonNull public final Toolbar toolbar;

    @NonNull public final TextView toolbarTitle;

    /**
     * Stores the given views as-is with no checks; only bind guarantees each argument was found,
     * so direct callers must pass non-null views themselves.
     */
    public CatalogFavoriteProductListBinding(@NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageButton buttonToolbarBack,
            @NonNull TextView catalogNoResultTitle,
            @NonNull RecyclerView catalogProductsRecyclerView,
            @NonNull RelativeLayout catalogProductsRecyclerViewEmpty,
            @NonNull ImageButton deleteImageButton, @NonNull ConstraintLayout favoritesToolbar,
            @NonNull ImageView productImage, @NonNull ViewStub stubEmptyView, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.buttonToolbarBack = buttonToolbarBack;
        this.catalogNoResultTitle = catalogNoResultTitle;
        this.catalogProductsRecyclerView = catalogProductsRecyclerView;
        this.catalogProductsRecyclerViewEmpty = catalogProductsRecyclerViewEmpty;
        this.deleteImageButton = deleteImageButton;
        this.favoritesToolbar = favoritesToolbar;
        this.productImage = productImage;
        this.stubEmptyView = stubEmptyView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Returns the narrower CoordinatorLayout type so callers need no cast when placing the screen.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CatalogFavoriteProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout root's own layout_ attributes, and the
        // caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogFavoriteProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so LayoutInflater returns the layout's own root rather
        // than the parent, while a non-null parent still supplies layout params; any attachment is
        // done by hand next, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.fragment_catalog_favorite_product_list, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a CoordinatorLayout, or a found child of the wrong class, throws
     * ClassCastException from the casts below rather than the missing-id NullPointerException.
     */
    @NonNull
    public static CatalogFavoriteProductListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by its id.
        int id;
        // id is declared outside the labelled block so that after any break it still holds the id
        // being sought; labels live apart from local names in Java, so the String below may reuse
        // this name.
        missingId: {
            // Lookup order decides which id is reported when several are absent: if the app bar is
            // found but button_toolbar_back is not, id equals R.id.button_toolbar_back at the
            // break and the later lookups never run.
            id = R.id.appBarLayout;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when rootView is not a ViewGroup or nothing matches.
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.button_toolbar_back;
            ImageButton buttonToolbarBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonToolbarBack == null) {
                break missingId;
            }

            id = R.id.catalog_no_result_title;
            TextView catalogNoResultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (catalogNoResultTitle == null) {
                break missingId;
            }

            id = R.id.catalogProductsRecyclerView;
            RecyclerView catalogProductsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (catalogProductsRecyclerView == null) {
                break missingId;
            }

            id = R.id.catalogProductsRecyclerViewEmpty;
            RelativeLayout catalogProductsRecyclerViewEmpty = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (catalogProductsRecyclerViewEmpty == null) {
                break missingId;
            }

            id = R.id.delete_image_button;
            ImageButton deleteImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (deleteImageButton == null) {
                break missingId;
            }

            id = R.id.favorites_toolbar;
            ConstraintLayout favoritesToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (favoritesToolbar == null) {
                break missingId;
            }

            id = R.id.productImage;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.stub_empty_view;
            ViewStub stubEmptyView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (stubEmptyView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded; the root is cast last.
            return new CatalogFavoriteProductListBinding((CoordinatorLayout) rootView, appBarLayout,
                    buttonToolbarBack, catalogNoResultTitle, catalogProductsRecyclerView,
                    catalogProductsRecyclerViewEmpty, deleteImageButton, favoritesToolbar,
                    productImage, stubEmptyView, toolbar, toolbarTitle);
        }
        // getResourceName gives the package:type/entry form, so a missing title yields a message
        // like "Missing required view with ID: <package>:id/catalog_no_result_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
