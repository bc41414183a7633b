/*
 * Declares the tracking calls the catalog screens make, one method per event, with nullability
 * marked on each parameter. DefaultImpls carries static helpers for the two ad tracking methods.
 * They set unset arguments to null according to a bit mask and then forward to the interface
 * method.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType;
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Tracking events for the catalog screens. Parameters marked Nullable may be null; those marked
 * NotNull must not be.
 */
public interface CatalogsTrackingHandler {
    void trackAllPagesModal();

    /**
     * nbPage and nbItem are boxed Integers, so an unknown count can be passed as null; isSearch is
     * this method's only boolean parameter.
     */
    void trackCatalogPage(@NotNull String origin, @NotNull CatalogStoreFormat storeType, @NotNull CatalogStoreType saleMode, @Nullable Integer nbPage, @Nullable Integer nbItem, @NotNull String categoryName, @NotNull String categorySection, boolean isSearch);

    void trackChooseStore();

    void sendOneAdClickTracking(@Nullable CatalogStoreType saleMode, @Nullable String from, @Nullable String position);

    void trackSliderClick(@NotNull CatalogStoreType saleMode);

    void trackEmptyStore();

    void trackNavigationAll(@NotNull String origin, @Nullable CatalogStoreFormat storeType, @NotNull String categoryName, @NotNull String categorySection);

    void trackChooseDrive();

    void trackStoreError();

    void sendOneAdViewTracking(@Nullable CatalogStoreType saleMode, @Nullable String from, @Nullable String position);

    void trackDriveError();

    void trackStoreInfo();

    void trackReadCatalog(@NotNull CatalogStoreType saleMode, @NotNull CatalogStoreFormat storeType);

    void trackErrorPage();

    void trackDriveEmpty();

    void trackHomeCatalogue(@NotNull CatalogStoreType saleMode);

    public static final class DefaultImpls {
        /**
         * Bit value 1 of marker nulls catalogStoreType, 2 nulls str and 4 nulls str2. For example,
         * marker 5 (binary 101) nulls the store type and str2 but keeps str.
         */
        public static void sendOneAdClickTrackingDefaults(CatalogsTrackingHandler catalogsTrackingHandler, CatalogStoreType catalogStoreType, String str, String str2, int marker, Object obj) {
            // A non-null last argument means a super call with default arguments was attempted,
            // which this helper refuses with UnsupportedOperationException.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendOneAdClickTracking");
            }
            if ((marker & 1) != 0) {
                catalogStoreType = null;
            }
            if ((marker & 2) != 0) {
                str = null;
            }
            if ((marker & 4) != 0) {
                str2 = null;
            }
            catalogsTrackingHandler.sendOneAdClickTracking(catalogStoreType, str, str2);
        }

        /**
         * Same mask rule as the click helper: i = 6 passes the store type through and nulls both
         * strings before sendOneAdViewTracking runs.
         */
        public static void sendOneAdViewTrackingDefaults(CatalogsTrackingHandler catalogsTrackingHandler, CatalogStoreType catalogStoreType, String str, String str2, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendOneAdViewTracking");
            }
            if ((i & 1) != 0) {
                catalogStoreType = null;
            }
            if ((i & 2) != 0) {
                str = null;
            }
            if ((i & 4) != 0) {
                str2 = null;
            }
            catalogsTrackingHandler.sendOneAdViewTracking(catalogStoreType, str, str2);
        }
    }
}
