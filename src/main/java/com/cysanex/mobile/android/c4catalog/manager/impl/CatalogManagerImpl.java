/*
 * Implements CatalogManager on top of CGDAOManager, which it extends: the header, content and
 * wishlist work runs through the inherited database and network methods, and several overrides
 * only forward to them. Stock and customised promotions go through the injected C4NetworkManager,
 * and each answer is turned into one onSuccess or onError call. Instances are made only through
 * init, and each call creates a new one with its own CGDAOManager state.
 */
package com.cysanex.mobile.android.c4catalog.manager.impl;

import android.content.Context;

import com.cysanex.carrefouretmoi.catalog.data.event.CatalogErrorEvent;
import com.cysanex.mobile.android.c4catalog.dao.CGDAOManager;
import com.cysanex.mobile.android.c4catalog.manager.CatalogCodeError;
import com.cysanex.mobile.android.c4catalog.manager.CatalogConfiguration;
import com.cysanex.mobile.android.c4catalog.manager.CatalogContentCallBack;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;
import com.cysanex.mobile.android.c4catalog.manager.FetchCatalogHeaderCallBack;
import com.cysanex.mobile.android.c4catalog.manager.FetchCatalogHeaderWrapperCallBack;
import com.cysanex.mobile.android.c4catalog.model.CGStore;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.c4catalog.model.StockAviaibilityEnum;
import com.cysanex.mobile.android.c4catalog.model.ws.CustomizedPromoQueryResp;
import com.cysanex.mobile.android.c4catalog.model.ws.ProductEanResp;
import com.cysanex.mobile.android.c4catalog.model.ws.StockQueryResp;
import com.cysanex.mobile.android.c4catalog.util.CatalogHeaderWrapper;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalogues on the catalogue service and their local database ({@link CGDAOManager}); the
 * stock and the customised promotions on the network manager.
 */
public class CatalogManagerImpl extends CGDAOManager implements CatalogManager {

    /**
     * Kept here as well as in the superclass to build the stock and promotion URLs.
     */
    private final CatalogConfiguration configuration;
    private final C4NetworkManager networkManager;

    /**
     * Private, so that init is the only way to build an instance.
     */
    private CatalogManagerImpl(Context context, CatalogConfiguration configuration, C4NetworkManager networkManager) {
        super(context, configuration);
        this.configuration = configuration;
        this.networkManager = networkManager;
    }

    public static CatalogManager init(Context context, CatalogConfiguration configuration, C4NetworkManager networkManager) {
        return new CatalogManagerImpl(context, configuration, networkManager);
    }

    /**
     * Without a callback, the result is posted on the event bus: the headers' wrapper, or
     * {@link CatalogErrorEvent.ErrorLoadCatalogs}.
     */
    @Override
    public void findAllCatalogsHeader(boolean forceLoadFromNetwork, FetchCatalogHeaderWrapperCallBack callBack) {
        // When the callback is null, a fallback one stands in. Its failure branch posts an event
        // built without codeError, msgError or exception, so those details are not passed on.
        fetchAllCatalogHeader(forceLoadFromNetwork, callBack != null ? callBack : new FetchCatalogHeaderWrapperCallBack() {
            @Override
            public void onSuccess(CatalogHeaderWrapper catalogHeaderWrapper) {
                EventBus.getDefault().post(catalogHeaderWrapper);
            }

            @Override
            public void onFailed(CatalogCodeError codeError, String msgError, Exception exception) {
                EventBus.getDefault().post(new CatalogErrorEvent.ErrorLoadCatalogs());
            }
        });
    }

    @Override
    public void findAllCatalogsByStoreId(CGStore store, String weight, boolean forceLoadFromNetwork, FetchCatalogHeaderCallBack callBack) {
        // Forwards unchanged to CGDAOManager. The override only binds the inherited method to the
        // interface, and the overrides that follow do the same.
        super.findAllCatalogsByStoreId(store, weight, forceLoadFromNetwork, callBack);
    }

    @Override
    public void findCatalogsThatDoNotBelongToStore(CGStore store, String weight, FetchCatalogHeaderCallBack callBack) {
        super.findCatalogsThatDoNotBelongToStore(store, weight, callBack);
    }

    @Override
    public void findCatalogById(CatalogHeader catalogHeader, CatalogContentCallBack callBack) {
        // The inherited loadCatalogContent does the work and answers on the same callback.
        loadCatalogContent(catalogHeader, callBack);
    }

    @Override
    public boolean isCatalogHasProducts(CatalogHeader catalogHeader) {
        return super.isCatalogHasProducts(catalogHeader);
    }

    @Override
    public void setCatalogOpened(CatalogHeader catalogHeader) {
        // catalogHeader must not be null. Its validity end date is parsed from its string form
        // before being stored with the id.
        setCatalogOpened(catalogHeader.getId(), parseHeaderDate(catalogHeader.getValidityEndDate(), "validityEndDate"));
    }

    @Override
    public boolean[] checkNewCatalogs(List<CatalogHeader> catalogHeaders) {
        // The ids keep the list's order, so the opened flags line up with the headers by index. An
        // empty list gives empty arrays.
        String[] ids = new String[catalogHeaders.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = catalogHeaders.get(i).getId();
        }
        boolean[] opened = checkOpenedCatalogs(ids);
        boolean[] isNew = new boolean[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // A null answer counts every catalogue as new. Otherwise checkOpenedCatalogs must
            // return at least ids.length flags. For example, headers A, B, C with opened {true,
            // false, true} give {false, true, false}.
            isNew[i] = opened == null || !opened[i];
        }
        return isNew;
    }

    @Override
    public void getStockForProduct(String productEan, String storeCode, final StockCallbackResult callback) {
        // The anonymous TypeToken subclass gives Gson the full type to map the answer to.
        networkManager.getObject(String.format(configuration.getStockUrl(), productEan, storeCode),
                new TypeToken<StockQueryResp>() {
                }.getType(), new C4NetworkManager.Callback<StockQueryResp>() {
                    @Override
                    public void onResponse(StockQueryResp response) {
                        // A null response, a null list and an empty list all become "no stock".
                        // Otherwise only the first entry's stock info is read; with two entries,
                        // the second is ignored.
                        List<ProductEanResp> list = response == null ? null : response.getList();
                        if (list == null || list.isEmpty()) {
                            callback.onError("no stock");
                        } else {
                            callback.onSuccess(StockAviaibilityEnum.stockCodeToEnum(list.get(0).getStockInfo()));
                        }
                    }

                    @Override
                    public void onException(C4Exception exception) {
                        // The message may be null if the exception carries none.
                        callback.onError(exception.getMessage());
                    }
                });
    }

    @Override
    public void getCustomizedPromo(String cardNumber, String password, String storeAnabelCode, final CustomizedPromoCallback callback) {
        // Sent as the request's body parameters under these keys. The network manager encodes
        // them.
        Map<String, String> params = new HashMap<>();
        params.put("cardNumber", cardNumber);
        params.put("password", password);
        params.put("storeCode", storeAnabelCode);
        networkManager.getObject(configuration.getCustomizedPromoUrl(), params, new TypeToken<CustomizedPromoQueryResp>() {
        }.getType(), new C4NetworkManager.Callback<CustomizedPromoQueryResp>() {
            @Override
            public void onResponse(CustomizedPromoQueryResp response) {
                if (response == null || response.hasError() || response.getProducts() == null) {
                    // The error text is String.valueOf of the response's error, or "" when the
                    // response or its error is null. For example, hasError true with a null error
                    // gives "".
                    callback.onError(response != null && response.getError() != null ? String.valueOf(response.getError()) : "");
                } else {
                    callback.onSuccess(response.getProducts());
                }
            }

            @Override
            public void onException(C4Exception exception) {
                callback.onError(exception.getMessage());
            }
        });
    }
}
