/*
 * Declares the analytics calls that a product-listing screen makes. These cover tagging list
 * loads, product taps, basket changes and wishlist changes, and sending screen views for the
 * department, search, empty-search and pre-search states. Products arrive as ProductPlp values,
 * and the context arrives as strings, positions and flags. The interface fixes no order of calls,
 * and any page state that resetPages clears belongs to the implementation.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp;

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model.ScreenType;
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat;
import com.cysanex.fid.android.domain.models.product.ProductPlp;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface CatalogsPlpAnalytics {

    void setAnalyticsValue(@NotNull ScreenType screenName, @NotNull String search);

    /**
     * isEmpty is passed separately from the product list, so the caller supplies emptiness
     * alongside the products.
     */
    void tagOffersListLoaded(@NotNull List<ProductPlp> products, boolean isEmpty, @NotNull String searchQuery);

    void tagProductSelected(@NotNull ProductPlp product, int position, boolean hasFavoriteImpacted, @NotNull String searchQuery);

    /**
     * Basket add and remove take both a list position and a page position, while the wishlist
     * events take only a list position.
     */
    void tagActionBasketAdd(@NotNull ProductPlp product, int listPosition, int pagePosition, boolean hasFavoriteImpacted, @NotNull String fidlocation);

    void tagActionBasketRemove(@NotNull ProductPlp product, int listPosition, int pagePosition, @NotNull String fidlocation);

    /**
     * storeFormat is the only nullable argument in the screen-view calls, so every string here
     * must be passed as a non-null value.
     */
    void sendDepartmentPlpScreenView(@NotNull String entityId, @Nullable CatalogStoreFormat storeFormat, @NotNull String catalogName, @NotNull String departmentName, @NotNull String levelDepartment, boolean isIncomingFromHome);

    void sendSearchPlpScreenView(@NotNull String origin, int numberOfResults, @NotNull String searchQuery, @Nullable CatalogStoreFormat storeFormat, @NotNull String catalogName, @NotNull String departmentName, boolean isIncomingFromHome);

    void sendSearchPlpEmptyScreenView(@NotNull String origin, @NotNull String searchQuery, @Nullable CatalogStoreFormat storeFormat, @NotNull String catalogName, @NotNull String departmentName, boolean isIncomingFromHome);

    void sendBeforeSearchPlpScreenView();

    void resetPages();

    void sendEventAddToWishlist(@NotNull ProductPlp product, int listPosition, @NotNull String keywordSearch);

    void sendEventRemoveFromWishlist(@NotNull ProductPlp product, int listPosition, @NotNull String keywordSearch);
}
