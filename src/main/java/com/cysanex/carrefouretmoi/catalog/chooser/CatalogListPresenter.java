/*
 * Fetches catalog headers from a CatalogManager for one of three list types (all catalogs, those
 * of the favourite store, or those not in it), sorts them with CatalogStartDateComparator and
 * passes them to the view's showCatalogs. It also fetches one catalog's content on request,
 * showing the view's progress dialog around the request and then asking the view to open the
 * catalog or show an error. Every result reaches the view only through the manager's callbacks.
 */
package com.cysanex.carrefouretmoi.catalog.chooser;

import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.catalog.utils.CatalogStartDateComparator;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.c4catalog.manager.CatalogCodeError;
import com.cysanex.mobile.android.c4catalog.manager.CatalogContentCallBack;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;
import com.cysanex.mobile.android.c4catalog.manager.FetchCatalogHeaderCallBack;
import com.cysanex.mobile.android.c4catalog.manager.FetchCatalogHeaderWrapperCallBack;
import com.cysanex.mobile.android.c4catalog.model.CGStore;
import com.cysanex.mobile.android.c4catalog.model.Catalog;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.c4catalog.util.CatalogHeaderWrapper;
import com.cysanex.mobile.android.c4catalog.util.Weight;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;

import java.util.Collections;
import java.util.List;

public class CatalogListPresenter implements CatalogListContract.UserActionsListener {

  /**
   * List types that come in through the fragment's arguments. loadCatalogs and the fragment's
   * click handler switch on them, and any other value loads nothing.
   */
  public static final int CATALOG_LIST_TYPE_ALL = 10;
  public static final int CATALOG_LIST_TYPE_STORE = 11;
  public static final int CATALOG_LIST_TYPE_OTHERS = 12;


  private static final int LOAD_CATALOG_FROM_ALL = 0;
  private static final int LOAD_CATALOG_FROM_STORE = 1;
  private static final int LOAD_CATALOG_FROM_OTHERS = 2;

  private static final String TAG = CatalogListPresenter.class.getName();

  private CatalogManager mCatalogManager;
  private CatalogListContract.View mCatalogListView;

  public CatalogListPresenter(CatalogListContract.View catalogListView,
      CatalogManager catalogManager) {
    this.mCatalogListView = catalogListView;
    this.mCatalogManager = catalogManager;
  }

  @Override
  public void loadCatalogs(int catalogListType) {

    switch (catalogListType) {

      case CATALOG_LIST_TYPE_ALL: {
        queryAll();
        break;
      }

      case CATALOG_LIST_TYPE_STORE: {
        queryInStore();
        break;
      }

      case CATALOG_LIST_TYPE_OTHERS: {
        queryNotInStore();
        break;
      }
    }
  }

  private void queryAll() {

    mCatalogManager.findAllCatalogsHeader(false, new FetchCatalogHeaderWrapperCallBack() {
      @Override
      public void onSuccess(CatalogHeaderWrapper catalogHeaderWrapper) {

        // Recorded only when loading all catalogs succeeds.
        ContextManager.addWent(ContextManager.AppWent.CATALOG);

        // Collections.sort below reorders this list in place before it is handed to the view.
        List<CatalogHeader> catalogHeaderList =
            catalogHeaderWrapper.getCatalogHeaderByWeight(false);

        //order list of catalog headers
        Collections.sort(catalogHeaderList, new CatalogStartDateComparator());

        mCatalogListView.showCatalogs(catalogHeaderList);
      }

      @Override
      public void onFailed(CatalogCodeError catalogCodeError, String s, Exception e) {
        // Only this failure path also asks the host to hide the single list view, before the error
        // snack.
        mCatalogListView.hideSingleListView();
        mCatalogListView.showLoadErrorMessage();
      }
    });
  }

  private void queryInStore() {
    // getStore returns null when no favourite store is set, and that value is passed to the
    // manager unchanged.
    mCatalogManager.findAllCatalogsByStoreId(getStore(), Weight.HEAVY.toString(), false,
        new FetchCatalogHeaderCallBack() {
          @Override
          public void onSuccess(List<CatalogHeader> catalogHeaderList, boolean bolFromCache) {
            //order list of catalog headers
            Collections.sort(catalogHeaderList, new CatalogStartDateComparator());

            mCatalogListView.showCatalogs(catalogHeaderList);
          }

          @Override
          public void onFailed(CatalogCodeError catalogCodeError, String errorMessage, Exception e) {
            mCatalogListView.showLoadErrorMessage();
          }
        });
  }

  private void queryNotInStore() {
    mCatalogManager.findCatalogsThatDoNotBelongToStore(getStore(), Weight.HEAVY.toString(),
        new FetchCatalogHeaderCallBack() {
          @Override
          public void onSuccess(List<CatalogHeader> catalogHeaderList, boolean bolFromCache) {

            //order list of catalog headers
            Collections.sort(catalogHeaderList, new CatalogStartDateComparator());

            mCatalogListView.showCatalogs(catalogHeaderList);
          }

          @Override
          public void onFailed(CatalogCodeError catalogCodeError, String errorMessage, Exception e) {
            mCatalogListView.showLoadErrorMessage();
          }
        });
  }

  /**
   * Builds a store that carries only the favourite store's id, or returns null when there is no
   * favourite store.
   */
  private CGStore getStore() {
    // get favorite store

    String favoriteStoreId = null;
    CGStore store = null;
    StoreLocatorStore favoriteStore = ContextManager.getFavoriteStore();
    if (favoriteStore != null) {
      favoriteStoreId = favoriteStore.getCarrefourStoreUid();
      store = new CGStore();
      store.setStoreId(favoriteStoreId);
    }

    return store;
  }

  @Override
  public boolean[] checkNewCatalogs(List<CatalogHeader> catalogList) {
    // The fragment reads the returned array at index position - 1 for each tapped item, so it
    // relies on one flag per header in list order.
    return mCatalogManager.checkNewCatalogs(catalogList);
  }

  @Override
  public void loadCatalogFromAll(CatalogHeader catalogHeader) {
    loadCatalog(catalogHeader, LOAD_CATALOG_FROM_ALL);
  }

  @Override
  public void loadCatalogFromStore(CatalogHeader catalogHeader) {
    loadCatalog(catalogHeader, LOAD_CATALOG_FROM_STORE);
  }

  @Override
  public void loadCatalogFromOthers(CatalogHeader catalogHeader) {
    loadCatalog(catalogHeader, LOAD_CATALOG_FROM_OTHERS);
  }

  private void loadCatalog(CatalogHeader catalogHeader, int from) {
    // The progress dialog goes up before the request, and both callbacks of
    // MyCatalogContentCallBack hide it again.
    mCatalogListView.showProgressBar();

    mCatalogManager.findCatalogById(catalogHeader,
        new MyCatalogContentCallBack(catalogHeader, from));
  }

  @Override
  public void setCatalogOpened(CatalogHeader catalogHeader) {
    mCatalogManager.setCatalogOpened(catalogHeader);
  }

  private class MyCatalogContentCallBack implements CatalogContentCallBack {

    /**
     * The header is captured when the request is made, so the result opens the catalog that was
     * tapped.
     */
    private final CatalogHeader catalogHeader;

    public MyCatalogContentCallBack(CatalogHeader catalogHeader, int loadFrom) {
      this.catalogHeader = catalogHeader;
    }

    @Override
    public void onCatalogContentSuccess(Catalog catalog, boolean bolFromCache) {
      mCatalogListView.hideProgressBar();

      // Asks the manager whether the catalog has products and passes that answer, with the header,
      // to the view.
      mCatalogListView.openCatalog(catalogHeader,
          mCatalogManager.isCatalogHasProducts(catalogHeader));
    }

    @Override
    public void onCatalogContentFailed(CatalogCodeError catalogCodeError, String s,
        Exception exception) {
      mCatalogListView.hideProgressBar();

      // Logs the message and the exception text, using an empty string when there is no exception,
      // then reports a generic error.
      PLog.d(TAG, "onCatalogContentFailed with error=" + s + " \n exception:+" + (
          (exception == null) ? "" : exception.toString()));
      mCatalogListView.showError();
    }
  }

}
