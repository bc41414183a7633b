/*
 * Holds the two interfaces of the catalog pages screen. The screen implements View to show pages,
 * the page counter, the section summary, opened products, network errors and a delayed banner.
 * Through UserActionsListener the screen reports page scrolls, taps with their page index and
 * maxWidth, wishlist banner updates and catalog openings.
 */
package com.cysanex.carrefouretmoi.catalog.page;

import com.cysanex.mobile.android.c4catalog.model.CGPage;
import com.cysanex.mobile.android.c4catalog.model.CGSection;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Part of MVP pattern - the contract of the CatalogView.
 */

public class CatalogPagesContract {
    public interface View {

        void updatePageCounter(int current, int total);

        void openProduct(String productID, String productRefCIN, int currentPage, String catalogUniversalID);

        void updateSummary(Collection<CGSection> sections);

        void showPages(List<String> pages, ArrayList<CGPage> cataloguedPages, String catalogOPKey, Collection<CGSection> sections, int currentPageIndex);

        void showNetworkError();

        void showBanner(long showDelay);

        void hideBanner();
    }


    public interface UserActionsListener {

        void onPageScrolled(int position);

        void onWishlistBannerNeedsUpdate();

        void onClick(float touchX, float touchY, int pageIndex, int maxWidth);

        void openCatalog(CatalogHeader header);

    }
}
