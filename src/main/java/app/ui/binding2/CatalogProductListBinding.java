/*
 * Binds the catalog product-list screen: a CoordinatorLayout root with an app bar, a toolbar, a
 * ComposeView search bar, the product RecyclerView, a ShimmerFrameLayout container, two
 * ConstraintLayout Group views, and the text and images for the no-result and no-search-result
 * states. Either inflate overload builds fragment_catalog_product_list and passes the root to
 * bind. bind resolves all thirteen children by id in a fixed order before calling the constructor.
 * If a lookup yields nothing, the labelled block is left and a NullPointerException naming that id
 * is thrown, so a returned binding has every field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatalogProductListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull public final AppBarLayout appBarLayout;

    /**
     * ComposeView hosts Jetpack Compose content inside this View layout; the binding only holds
     * the view, and setting its content is up to the caller.
     */
    @NonNull public final ComposeView catalogDetailsSearchBar;

    @NonNull public final TextView catalogNoResultDescription;

    @NonNull public final TextView catalogNoResultTitle;

    @NonNull public final TextView catalogNoSearchResultDescription;

    @NonNull public final TextView catalogNoSearchResultTitle;

    @NonNull public final RecyclerView catalogProductsRecyclerView;

    /**
     * The binding only stores the shimmer container; nothing here starts or stops its animation.
     */
    @NonNull public final ShimmerFrameLayout catalogShimmerViewContainer;

    /**
     * Group views are found by id like any child; visibility set on a Group applies to the views
     * it references in the layout.
     */
    @NonNull public final Group emptyGroup;

    @NonNull public final Group notVisibleGroup;

    @NonNull public final ImageView productImage;

    @NonNull public final ImageView searchImage;

    @NonNull public final Toolbar toolbar;

    /**
     * Assigns all fourteen views as given; bind is what ensures none is null.
     */
    public CatalogProductListBinding(@NonNull CoordinatorLayout root,
            @NonNull AppBarLayout appBarLayout, @NonNull ComposeView catalogDetailsSearchBar,
            @NonNull TextView catalogNoResultDescription, @NonNull TextView catalogNoResultTitle,
            @NonNull TextView catalogNoSearchResultDescription,
            @NonNull TextView catalogNoSearchResultTitle,
            @NonNull RecyclerView catalogProductsRecyclerView,
            @NonNull ShimmerFrameLayout catalogShimmerViewContainer, @NonNull Group emptyGroup,
            @NonNull Group notVisibleGroup, @NonNull ImageView productImage,
            @NonNull ImageView searchImage, @NonNull Toolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.catalogDetailsSearchBar = catalogDetailsSearchBar;
        this.catalogNoResultDescription = catalogNoResultDescription;
        this.catalogNoResultTitle = catalogNoResultTitle;
        this.catalogNoSearchResultDescription = catalogNoSearchResultDescription;
        this.catalogNoSearchResultTitle = catalogNoSearchResultTitle;
        this.catalogProductsRecyclerView = catalogProductsRecyclerView;
        this.catalogShimmerViewContainer = catalogShimmerViewContainer;
        this.emptyGroup = emptyGroup;
        this.notVisibleGroup = notVisibleGroup;
        this.productImage = productImage;
        this.searchImage = searchImage;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CatalogProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are not applied, and the caller attaches
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; the parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_catalog_product_list, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogProductListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by its id.
        int id;
        // The lookup order fixes which id is reported: with the app bar and search bar present but
        // catalog_no_result_description absent, the break leaves id at that description id and the
        // remaining ten lookups are skipped.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.catalog_details_search_bar;
            // A view with this id that is not a ComposeView throws ClassCastException here instead
            // of reaching the break.
            ComposeView catalogDetailsSearchBar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (catalogDetailsSearchBar == null) {
                break missingId;
            }

            id = R.id.catalog_no_result_description;
            TextView catalogNoResultDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (catalogNoResultDescription == null) {
                break missingId;
            }

            id = R.id.catalog_no_result_title;
            TextView catalogNoResultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (catalogNoResultTitle == null) {
                break missingId;
            }

            id = R.id.catalog_no_search_result_description;
            TextView catalogNoSearchResultDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (catalogNoSearchResultDescription == null) {
                break missingId;
            }

            id = R.id.catalog_no_search_result_title;
            TextView catalogNoSearchResultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (catalogNoSearchResultTitle == null) {
                break missingId;
            }

            id = R.id.catalogProductsRecyclerView;
            RecyclerView catalogProductsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (catalogProductsRecyclerView == null) {
                break missingId;
            }

            id = R.id.catalogShimmerViewContainer;
            ShimmerFrameLayout catalogShimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (catalogShimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.empty_group;
            Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }

            id = R.id.not_visible_group;
            Group notVisibleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (notVisibleGroup == null) {
                break missingId;
            }

            id = R.id.productImage;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.searchImage;
            ImageView searchImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; a root that is not a
            // CoordinatorLayout fails at this cast.
            return new CatalogProductListBinding((CoordinatorLayout) rootView, appBarLayout,
                    catalogDetailsSearchBar, catalogNoResultDescription, catalogNoResultTitle,
                    catalogNoSearchResultDescription, catalogNoSearchResultTitle,
                    catalogProductsRecyclerView, catalogShimmerViewContainer, emptyGroup,
                    notVisibleGroup, productImage, searchImage, toolbar);
        }
        // getResourceName gives the "package:id/name" form, so a missing toolbar reports "Missing
        // required view with ID: <package>:id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
