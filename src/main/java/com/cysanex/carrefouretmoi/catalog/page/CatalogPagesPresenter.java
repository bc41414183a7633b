/*
 * Loads a catalog through the catalog manager, keeps its pages sorted along with their image URLs,
 * and drives the pages view. openCatalog fetches the catalog through a callback and, on success,
 * hands pages and sections to the view. onPageScrolled records the current position and updates
 * the counter. onClick turns a tap into a product area on the current page and opens that product,
 * so it relies on pages already being loaded. onWishlistBannerNeedsUpdate shows or hides the
 * banner from the wishlist size.
 */
package com.cysanex.carrefouretmoi.catalog.page;

import android.graphics.Rect;

import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.catalog.list.CatalogHelper;
import com.cysanex.mobile.android.c4catalog.manager.CatalogCodeError;
import com.cysanex.mobile.android.c4catalog.manager.CatalogContentCallBack;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;
import com.cysanex.mobile.android.c4catalog.model.CGArea;
import com.cysanex.mobile.android.c4catalog.model.CGPage;
import com.cysanex.mobile.android.c4catalog.model.Catalog;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.j256.ormlite.dao.CloseableIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CatalogPagesPresenter implements CatalogPagesContract.UserActionsListener {

    private CatalogManager mCatalogManager;
    private CatalogPagesContract.View mCatalogPagesView;

    private Catalog mCatalog;
    /**
     * Sorted by the pages' natural order; indices line up with mPictureUrls and with pager
     * positions.
     */
    private ArrayList<CGPage> mAllCatalogPages;
    private List<String> mPictureUrls;

    /**
     * Pager position of the page in view; it is kept across openCatalog calls, so reopening
     * restores it.
     */
    private int mCurrentPosition = 0;


    public CatalogPagesPresenter(CatalogManager catalogManager, CatalogPagesContract.View catalogPagesView) {
        mCatalogManager = catalogManager;
        mCatalogPagesView = catalogPagesView;
    }


    @Override
    public void openCatalog(final CatalogHeader catalogHeader) {
        // With a null header nothing is loaded and the view is left untouched.
        if (catalogHeader != null) {
            mCatalogManager.findCatalogById(catalogHeader, new CatalogContentCallBack() {
                @Override
                public void onCatalogContentSuccess(Catalog catalog, boolean isFromDataBase) {
                    mCatalog = catalog;
                    // Copied into a new list, so sorting it leaves the catalog's own collection as
                    // it is.
                    mAllCatalogPages = new ArrayList<CGPage>(catalog.getAllPages());
                    Collections.sort(mAllCatalogPages);

                    // For an empty catalog the view receives no pages and no summary.
                    if (mAllCatalogPages != null && !mAllCatalogPages.isEmpty()) {
                        mPictureUrls = CatalogHelper.buildPicturesUrls(CatalogInjection
                                .getConfiguration(), mCatalog.getId(), mAllCatalogPages);
                        mCatalogPagesView.showPages(mPictureUrls, mAllCatalogPages, mCatalog.getId(),
                                mCatalog.getSections(), mCurrentPosition);
                        mCatalogPagesView.updateSummary(mCatalog.getSections());
                    }
                }


                @Override
                public void onCatalogContentFailed(CatalogCodeError catalogCodeError, String errorMessage, Exception exception) {

                }
            });
        }

    }


    @Override
    public void onPageScrolled(int position) {
        mCurrentPosition = position;
        if (mPictureUrls != null) {
            // Converts the 0-based position: position 0 of 20 pages shows "1/20".
            mCatalogPagesView.updatePageCounter(position + 1, mPictureUrls.size());
        }
    }


    @Override
    public void onClick(float tapX, float tapY, int width, int height) {
        // Requires openCatalog to have loaded the pages, and mCurrentPosition must be a valid
        // index into them.
        CGPage page = mAllCatalogPages.get(mCurrentPosition);
        Collection<CGArea> areas = page.getAreas();

        // Look for the product area under the tap (area coordinates are percentages of the page)
        if (areas != null) {
            Iterator<CGArea> iterator = null;
            try {
                for (iterator = areas.iterator(); iterator.hasNext(); ) {
                    CGArea area = iterator.next();
                    // Area values are percentages: on a 1000x1500 pager, x=10 with width=20 spans
                    // pixels 100 to 300.
                    Rect rect = new Rect(Math.round(width * area.getX() / 100.0F),
                            Math.round(height * area.getY() / 100.0F),
                            Math.round(width * (area.getX() + area.getWidth()) / 100.0F),
                            Math.round(height * (area.getY() + area.getHeight()) / 100.0F));
                    // Rect.contains includes the left and top edges but not the right and bottom;
                    // the first matching area wins, because of the break.
                    if (rect.contains(Math.round(tapX), Math.round(tapY))) {
                        // The banner is refreshed before the product dialog opens.
                        onWishlistBannerNeedsUpdate();
                        mCatalogPagesView.openProduct(area.getProductHeader().getCatalogId(),
                                area.getProductHeader().getId(),
                                0, null);
                        break;
                    }
                }
            }
            finally {
                // An ORMLite CloseableIterator holds database resources, and closing it in finally
                // releases them after a break or an exception.
                if (null != iterator && iterator instanceof CloseableIterator) {
                    ((CloseableIterator) iterator).closeQuietly();
                }
            }
        }
    }


    @Override
    public void onWishlistBannerNeedsUpdate() {
        // Hide banner when wishlist is empty
        long wishlistSize = mCatalogManager.getWishlistSize();
        // An empty wishlist hides the banner; any other size shows the banner with that count.
        if (wishlistSize == 0) {
            mCatalogPagesView.hideBanner();
        }
        else {
            mCatalogPagesView.showBanner(wishlistSize);
        }
    }
}
