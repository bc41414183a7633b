/*
 * Drives the catalog product list screen. It loads a catalog through CatalogManager and combines
 * it with the current wishlist into a flat list of section and product wrappers. That list, its
 * section summary and its search suggestions are then pushed to the View. Queries re-filter the
 * list and query resets restore it, product opens go to the View along with the section name, and
 * wishlist toggles go to the manager before the wrapper flag and the banner are updated. mCatalog,
 * mData and mFlattenedData stay null until openCatalog's callback receives a catalog.
 */
package com.cysanex.carrefouretmoi.catalog.list;

import com.cysanex.carrefouretmoi.tagging.AccencageTrackingManager;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.mobile.android.c4catalog.manager.CatalogCodeError;
import com.cysanex.mobile.android.c4catalog.manager.CatalogContentCallBack;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;
import com.cysanex.mobile.android.c4catalog.model.Catalog;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.framework.android.util.C4Exception;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CatalogProductListPresenter implements CatalogProductListContract.UserActionsListener {

    /**
     * Minimum query length, shared by filtering and suggestion word extraction and sent to the
     * View with the suggestions.
     */
    private static final int MIN_CONSTRAINT_LENGTH = 3;
    private CatalogManager mCatalogManager;
    private CatalogProductListContract.View mProductListView;
    private CatalogHelper mData;
    /**
     * Full flattened list built from mData; onResetQuery shows it again after a filter.
     */
    private List<CatalogHelper.ItemWrapper<?>> mFlattenedData;
    private Catalog mCatalog;
    private C4ZentaTix mZentaTix;
    private String[] mSuggestions;


    public CatalogProductListPresenter(CatalogManager catalogManager, CatalogProductListContract.View productListView, C4ZentaTix zentaTix) {
        this.mCatalogManager = catalogManager;
        this.mProductListView = productListView;
        this.mZentaTix = zentaTix;
    }

    @Override
    public void openCatalog(CatalogHeader catalogHeader) {
        // The result arrives in a callback: a null catalog, a C4Exception while building the list
        // data, or the failure callback all lead to showNetworkError.
        mCatalogManager.findCatalogById(catalogHeader, new CatalogContentCallBack() {

            @Override
            public void onCatalogContentSuccess(Catalog catalog, boolean isFromDataBase) {

                try {

                    if (catalog != null) {
                        mProductListView.hideNetworkError();
                        mCatalog = catalog;
                        List<CGWishlist> wishlist = mCatalogManager.getWishlistProducts();
                        mData = new CatalogHelper(mCatalog, wishlist);
                        mFlattenedData = mData.flatten();
                        // Suggestion words come from the same flattened list, using the same
                        // minimum length that applies to queries.
                        final String[] suggestions = mData.getWordsFromListOfItems(mFlattenedData, MIN_CONSTRAINT_LENGTH);
                        mSuggestions = suggestions;
                        showProducts();

                    } else {
                        mProductListView.showNetworkError();
                    }
                } catch (C4Exception e) {
                    mProductListView.showNetworkError();
                }


            }

            @Override
            public void onCatalogContentFailed(CatalogCodeError codeError, String message, Exception e) {
                mProductListView.showNetworkError();
            }
        });
    }

    @Override
    public void onQuery(String query) {
        // Queries made before a catalog has loaded are ignored; sectionsExists is true only when
        // the filtered list still holds at least one section.
        if (mFlattenedData != null) {
            List<CatalogHelper.ItemWrapper<?>> items = CatalogHelper.filter(mFlattenedData, query, MIN_CONSTRAINT_LENGTH);
            CatalogHelper.SectionWrapper[] sections = CatalogHelper.getSections(items);
            mProductListView.filterProducts(items, sections != null && sections.length != 0);
            mProductListView.updateSummary(sections);
        }
    }

    @Override
    public void onResetQuery() {

        // Restores the full list, and the summary is recomputed from it with getSections.
        mProductListView.filterProducts(mFlattenedData, mData != null && (mData.getSections() != null && mData.getSections().length != 0)); // isSectionsExists
        mProductListView.updateSummary(CatalogHelper.getSections(mFlattenedData));
    }

    @Override
    public void openProduct(CatalogHelper.ProductHeaderWrapper mProductWrapper, int position) {

        // The View gets the section name when one is present and an empty string otherwise; the
        // screen tag is sent only for a named section.
        if (mProductWrapper.getSection() != null) {

            if (mProductWrapper.getSection().getItem() != null) {

                if (mProductWrapper.getSection().getItem().getName() != null) {
                    mProductListView.openProduct(mCatalog.getId(), mProductWrapper.getItem().getId(), position, mProductWrapper.getSection().getItem().getName());
                    mZentaTix.sendCatalogFichePromoScreenTag(mCatalog.getId() ,mProductWrapper);

                } else {
                    mProductListView.openProduct(mCatalog.getId(), mProductWrapper.getItem().getId(), position, "");
                }

            } else {
                mProductListView.openProduct(mCatalog.getId(), mProductWrapper.getItem().getId(), position, "");
            }
        }
    }


    @Override
    public void toggleWishlist(CatalogHelper.ProductHeaderWrapper productHeaderWrapper) {

        // The flag flip and banner update come after the manager call, so a C4Exception from the
        // manager leaves the wrapper in its old state.
        try {
            // The current flag sets the direction: an added product is removed through a wishlist
            // id built from the catalog id and product id, otherwise the product is added with its
            // EAN and the catalog's validity end date.
            if (productHeaderWrapper.isAddedToWhishlist()) {
                CGWishlist cgWishlistId = new CGWishlist();
                cgWishlistId.setId(CGWishlist.getIdFromIds(mCatalog.getId(), productHeaderWrapper.getItem().getId()));
                mCatalogManager.removeProductFromWishlist(cgWishlistId);
            } else {
                mCatalogManager.addProductToWishlist(mCatalog.getId(), productHeaderWrapper.getItem().getId(), productHeaderWrapper.getItem().getEan(), mCatalog.getCatalogHeader().getValidityEndDate());
                // date of the last product added to the list
                AccencageTrackingManager.getInstance().sendTracking("date_dernier_produit_liste", DateTime.now().toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss zzz")));
                mZentaTix.sendCatalogAjoutListPromoClickTag(mCatalog.getId(), productHeaderWrapper);

            }
            // Toggle current state
            productHeaderWrapper.setAddedToWhishlist(!productHeaderWrapper.isAddedToWhishlist());

            updateWishlistBanner();


        } catch (C4Exception c4Exception) {

            // to avoid crashes
        }

    }


    /* Utils */
    private void showProducts() {

        // restoreState is called only after the list and the summary have been handed to the View.
        mProductListView.showProducts(
                mCatalog.getId(),
                mFlattenedData,
                mData.getSections() != null && mData.getSections().length != 0,// isSectionsExists
                mSuggestions,
                MIN_CONSTRAINT_LENGTH
        );
        mProductListView.updateSummary(mData.getSections());
        mProductListView.restoreState();

        mZentaTix.sendCatalogPromoListScreenTag(mCatalog.getId());


        updateWishlistBanner();
    }

    /*
     * Connectivity issues
     */
    @Override
    public void onConnectivityChange(boolean isConnected) {
    }


    /*
     * wishlist update
     */
    private void updateWishlistBanner() {

        // check the number of products from manager and decide


        long productsNumber = mCatalogManager.getWishlistSize();
        // A size of 0 hides the banner; any other count, e.g. 3, is shown through showBanner(3).
        if (productsNumber == 0)
            mProductListView.hideBanner();
        else
            mProductListView.showBanner(productsNumber);
    }


}
