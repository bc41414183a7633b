/*
 * Defines how the product detail screen and its presenter talk to each other. View lists what the
 * presenter can ask the screen to render. UserActionsListener lists the user actions the screen
 * forwards to the presenter, and EventListener reports the screen closing. The presenter expects
 * openProduct first, then drives the View through showProduct, stock and geolocation updates.
 */
package com.cysanex.carrefouretmoi.catalog.detail;

import com.cysanex.mobile.android.c4catalog.model.CGProductHeader;
import com.cysanex.mobile.android.c4catalog.model.StockAviaibilityEnum;
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit;

public class CatalogProductDetailContract {
  public interface View {

    void showProduct(CGProductHeader product, boolean addedToWishList);

    void informWishlistState(Boolean isAddedToWishlist, int position) ;

    void showCustomizedProduct(boolean isCustomized);

    void showStringError(String msgError);

    void setIndoorGeolocationButtonVisibility(boolean visible);

    void prepareCallToIndoorGeolocation(Hit product);

    void close();

    void checkDisplayCoachMark();

    void updateStock(StockAviaibilityEnum stockAviaibilityEnum);

    void hideStockView();
  }

  public interface UserActionsListener {

    void openProduct(String catalogId, String productId, int productPosition, String catalogTitle, boolean requestGeolocPosition) ;

    void closeProduct() ;

    void toggleWishlist() ;

    void getStockValue(String productEAN, String anabelCode);
  }

  public interface EventListener{
    void onClose() ;
  }
}
