/*
 * Presents one catalog product's detail. openProduct loads the catalog header, product header and
 * wishlist state from the CatalogManager and shows them. It then optionally asks indoor
 * geolocation where the product sits in the favorite store, and requests the product's stock
 * there. The headers, position and section are kept in fields so toggleWishlist can later add or
 * remove the product. Stock and geolocation answers arrive through callbacks that update the view.
 */
package com.cysanex.carrefouretmoi.catalog.detail;

import android.text.TextUtils;
import android.util.Log;

import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.indoorgeoloc.data.IndoorGeolocInjection;
import com.cysanex.carrefouretmoi.tagging.AccencageTrackingManager;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;
import com.cysanex.mobile.android.c4catalog.model.CGProductHeader;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.c4catalog.model.StockAviaibilityEnum;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.android.indoorgeolocation.domain.SearchResult;
import com.cysanex.mobile.android.indoorgeolocation.manager.IndoorGeolocManager;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CatalogProductDetailPresenter implements CatalogProductDetailContract.UserActionsListener {

  private CatalogManager mCatalogManager;
  private IndoorGeolocManager mIndoorGeolocManager;
  private CatalogProductDetailContract.View mProductView;
  private C4ZentaTix mZentaTix;
  private static final String TAG = CatalogProductDetailPresenter.class.getName();
  /**
   * Mirrors whether the open product is in the wishlist. openProduct sets it, and toggleWishlist
   * flips it only after the manager call succeeds.
   */
  private boolean mAddedToWishlist = false;
  /**
   * Position of the product in its list, passed back to the view with each wishlist state change.
   */
  private int mPosition;
  private String mSection;

  private CGProductHeader mProductHeader;

  private CatalogHeader mCatalogHeader;


  public CatalogProductDetailPresenter(CatalogManager catalogManager, IndoorGeolocManager indoorGeolocManager,
                                       CatalogProductDetailContract.View catalogProductView,
                                       C4ZentaTix zentaTix){
    mCatalogManager    = catalogManager;
    mIndoorGeolocManager = indoorGeolocManager;
    mProductView     = catalogProductView;
    mZentaTix = zentaTix;
  }



  @Override
  public void openProduct(String catalogId, String productId, int productPosition, String catalogTitle, boolean requestGeolocPosition) {
    try {
      mPosition = productPosition;
      mSection = catalogTitle;
      mCatalogHeader = mCatalogManager.getCatalogHeader(catalogId);
      mProductHeader = mCatalogManager.getProductHeader(catalogId, productId);
      mAddedToWishlist = mCatalogManager.isProductInWishlist(catalogId, productId);
      mProductView.showProduct(mProductHeader, mAddedToWishlist);
    } catch (C4Exception e) {
      // If loading fails the view is closed, but the method goes on; the later steps each check
      // mProductHeader for null.
      mProductView.close();
    }

    // check indoor geoloc
    StoreLocatorStore favoriteStore = ContextManager.getFavoriteStore();
    // Indoor geolocation counts as available only with a favorite store whose code the manager
    // reports as supported.
    boolean isIndoorGeolocEnabled = favoriteStore != null && mIndoorGeolocManager.hasIndoorGeoloc(favoriteStore.getAnabelCode());

    //check localization products
    if (requestGeolocPosition && favoriteStore != null && isIndoorGeolocEnabled && mProductHeader != null && !TextUtils.isEmpty(mProductHeader.getEan())) {
      // The search runs only if the caller asked for it and the product has a non-empty EAN. The
      // single EAN is wrapped in a list for the batch lookup.
      List<String> list = new ArrayList<>();
      list.add(mProductHeader.getEan());
      mIndoorGeolocManager.getProductsCoords(favoriteStore.getAnabelCode(), list, new MySearchCallback());
    }

    boolean eanProductAvailable = mProductHeader != null && mProductHeader.getEan() != null;
    boolean storeAnabelAvailable = favoriteStore != null && favoriteStore.getAnabelCode() != null;

    // Stock needs a non-null product EAN and store code, otherwise the stock view is hidden. The
    // store code is reformatted by the indoor geolocation manager before the lookup.
    if (eanProductAvailable && storeAnabelAvailable) {
      String eanProduct = mProductHeader.getEan();
      String storeAnabel = favoriteStore.getAnabelCode();
      String anabelCode = IndoorGeolocInjection.getIndoorGeolocManager().formatAnabelCode(storeAnabel);
      getStockValue(eanProduct, anabelCode);
    }else {
      mProductView.hideStockView();
    }
  }

  @Override
  public void closeProduct() {
    mProductView.close();
  }

  @Override
  public void toggleWishlist() {
    try {
      if (mAddedToWishlist) {
        CGWishlist wishList = new CGWishlist();
        // Removal goes by the wishlist entry ID built from the catalog ID and the product ID.
        wishList.setId(CGWishlist.getIdFromIds(mProductHeader.getCatalogId(), mProductHeader.getId()));
        mCatalogManager.removeProductFromWishlist(wishList);

      } else {
        // Adding stores the catalog's validity end date with the entry. It then records a
        // timestamp tracking value and sends the add-to-list tag with the section.
        mCatalogManager.addProductToWishlist(mProductHeader.getCatalogId(), mProductHeader.getId(),
            mProductHeader.getEan(), mCatalogHeader.getValidityEndDate());

        AccencageTrackingManager.getInstance().sendTracking("date_dernier_produit_liste", DateTime.now().toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss zzz")))  ;

        mZentaTix.sendCatalogFicheAjoutListPromoClickTag(  mProductHeader.getCatalogId(),
            mSection,
            mProductHeader.getName(),
            mProductHeader.getEan());
      }
      // Reached only when no manager call threw, so a C4Exception leaves both the flag and the
      // view unchanged.
      mAddedToWishlist = !mAddedToWishlist;
      mProductView.informWishlistState(mAddedToWishlist, mPosition);
    } catch (C4Exception e) {
    }
  }

  @Override
  public void getStockValue(String productEAN, String storeCode) {
    // The result arrives through the callback; an error hides the stock view rather than showing a
    // message.
    mCatalogManager.getStockForProduct(productEAN, storeCode, new CatalogManager.StockCallbackResult() {
      @Override
      public void onSuccess(StockAviaibilityEnum stockAviaibilityEnum) {
        mProductView.updateStock(stockAviaibilityEnum);
      }

      @Override
      public void onError(String error) {
        mProductView.hideStockView();
      }
    });
  }

  private class MySearchCallback implements IndoorGeolocManager.SearchCallback {

    @Override
    public void onSearchSuccess(SearchResult searchResult) {
      if (mProductView != null) {
        // Only the first hit is handed to the view, and the button is shown exactly when there is
        // at least one hit.
        boolean canShowAlternative = searchResult.getProducts().getHits().size() > 0;
        if(canShowAlternative){
          mProductView.prepareCallToIndoorGeolocation(searchResult.getProducts().getHits().get(0));
        }
        mProductView.setIndoorGeolocationButtonVisibility(canShowAlternative);
        if(canShowAlternative && mProductView instanceof CatalogProductDetailFragment){
        }
      }
    }

    @Override
    public void onFailed(IndoorGeolocManager.IndoorGeolocErrorCode indoorGeolocErrorCode, String msgError, Throwable e) {
      // A failed search is only logged, so the button visibility stays as it was.
      Log.e(TAG, "Error while checking geolocalization", e);
    }
  }

}
