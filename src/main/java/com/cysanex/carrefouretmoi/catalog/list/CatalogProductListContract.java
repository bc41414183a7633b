/*
 * Groups the interfaces that link the product list presenter to its screen. UserActionsListener is
 * what the screen and the adapter call for user actions, and it also receives connectivity
 * changes. View is what the presenter calls to show the list, filter it, update the section
 * summary and banner, and report network errors. EventListener reports a wishlist toggle by
 * position.
 */
package com.cysanex.carrefouretmoi.catalog.list;

import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;

import java.util.List;

public class CatalogProductListContract {

    public interface UserActionsListener extends C4ConnectivityHelper.ConnectivityChangeListener {
        void onQuery(String query);
        void onResetQuery();
        void openCatalog(CatalogHeader catalogHeader);
        void openProduct(CatalogHelper.ProductHeaderWrapper productWrapper,int position);
        void toggleWishlist(CatalogHelper.ProductHeaderWrapper productHeaderWrapper);

    }

    public interface EventListener {
        void onToggleWishlist(int position);

    }

    public interface View {
        /**
         * sectionsExists tells whether section rows are present; the presenter passes its
         * suggestion words together with its minimum query length as sugestionMinLength.
         */
        void showProducts(String catalogId, List<CatalogHelper.ItemWrapper<?>> itemList, boolean sectionsExists, String[] suggestions, int sugestionMinLength);
        void filterProducts(List<CatalogHelper.ItemWrapper<?>> itemList, boolean sectionsExists);
        void updateSummary(CatalogHelper.SectionWrapper[] sections);
        void openProduct(String catalogId, String productId, int position, String sectionName);
        void finish();
        void showNetworkError();
        void hideNetworkError();
        void restoreState();
        void showBanner(long numberOfProducts);
        void hideBanner();
    }



}
