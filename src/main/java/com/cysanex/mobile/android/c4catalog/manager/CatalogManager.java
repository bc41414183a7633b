/*
 * Declares the catalogue operations the app uses. Loading headers, content, stock and customised
 * promotions answers later through a callback, while the lookups of a header, a product, the
 * wishlist and its size return their value directly. The stock and promotion calls use the two
 * nested callback types, each ending in onSuccess or in onError with a message string.
 */
package com.cysanex.mobile.android.c4catalog.manager;

import com.cysanex.mobile.android.c4catalog.model.CGProductHeader;
import com.cysanex.mobile.android.c4catalog.model.CGStore;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.c4catalog.model.StockAviaibilityEnum;
import com.cysanex.mobile.android.c4catalog.model.ws.CustomizedPromoProduct;

import java.util.List;

/**
 * The catalogues: their headers (all, a store's, the others), their content, which were opened,
 * the wishlist of their products, a product's stock in a store and the promotions chosen for a card.
 */
public interface CatalogManager {

    /**
     * When forceLoadFromNetwork is set, the service is asked even if headers are already stored.
     * CatalogManagerImpl also accepts a null callback and then posts the result on the event bus.
     */
    void findAllCatalogsHeader(boolean forceLoadFromNetwork, FetchCatalogHeaderWrapperCallBack callBack);

    void findAllCatalogsByStoreId(CGStore store, String weight, boolean forceLoadFromNetwork, FetchCatalogHeaderCallBack callBack);

    /**
     * Unlike findAllCatalogsByStoreId, this takes no flag to force the network.
     */
    void findCatalogsThatDoNotBelongToStore(CGStore store, String weight, FetchCatalogHeaderCallBack callBack);

    void findCatalogById(CatalogHeader catalogHeader, CatalogContentCallBack callBack);

    CatalogHeader getCatalogHeader(String catalogId);

    CGProductHeader getProductHeader(String catalogId, String productId);

    boolean isCatalogHasProducts(CatalogHeader catalogHeader);

    /**
     * CatalogManagerImpl stores this under the header's id together with its parsed validity end
     * date.
     */
    void setCatalogOpened(CatalogHeader catalogHeader);

    /**
     * For each catalogue, whether it was never opened.
     */
    boolean[] checkNewCatalogs(List<CatalogHeader> catalogHeaders);

    void addProductToWishlist(String catalogId, String productId, String productEan, String validityEndDate);

    void changeProductStateInWishlist(String catalogId, String productId, CGWishlist.State newState);

    List<CGWishlist> getWishlistProducts();

    long getWishlistSize();

    boolean isProductInWishlist(String catalogId, String productId);

    void removeProductFromWishlist(CGWishlist product);

    void checkoutWishlist();

    void emptyWishlist();

    /**
     * productEan and storeCode fill the stock URL's placeholders in that order.
     */
    void getStockForProduct(String productEan, String storeCode, StockCallbackResult callback);

    void getCustomizedPromo(String cardNumber, String password, String storeAnabelCode, CustomizedPromoCallback callback);

    /**
     * A call ends in exactly one of these; onError carries a message and never an exception.
     */
    interface StockCallbackResult {
        void onSuccess(StockAviaibilityEnum stockAviaibilityEnum);

        void onError(String error);
    }

    /**
     * Same shape as StockCallbackResult. In CatalogManagerImpl the error message may be empty.
     */
    interface CustomizedPromoCallback {
        void onSuccess(CustomizedPromoProduct products);

        void onError(String error);
    }
}
