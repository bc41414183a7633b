/*
 * Declares a basket API that covers lifecycle, remote basket operations, local store access and
 * Crescendo pricing checks. Its remote-style methods such as getUserBasket and updateBasketItems
 * return void, so implementations must deliver their results by side effect. init takes an
 * EventBus along with the connection settings.
 */
package com.cysanex.module.basket.domain.manager;

import android.content.Context;

import com.cysanex.module.basket.BasketSynchronizationMode;
import com.cysanex.module.basket.PojoBasket;
import com.cysanex.module.basket.PojoBasketItem;
import com.cysanex.module.basket.PojoBasketProductItem;
import com.cysanex.module.basket.PojoCrescendo;
import com.cysanex.module.basket.PojoModifiedBasketItem;
import com.cysanex.module.basket.PojoProductItem;
import com.cysanex.module.basket.PojoProductSimpleView;
import com.cysanex.module.basket.PojoUnvailableBasketItem;

import de.greenrobot.event.EventBus;

import java.util.List;

public interface MFBasketAPI {

    /**
     * Takes the same connection settings as BasketManager's longer constructor, plus an EventBus
     * and a profile token. destroy and isBasketAPIInitialised are the matching lifecycle calls.
     */
    void init(Context context, String host, String userAgent, String clientID, String clientSecret, EventBus bus, String profileToken, boolean isDebug);

    void destroy();

    boolean isBasketAPIInitialised();

    void getUserBasket(String customerRef, String nSituations, boolean isGuest, String token, String idToken);

    void updateBasketItems(List<PojoBasketProductItem> basketProductItems, String basketTransactionNumber, String basketRef, String token, boolean isGuest, String method);

    void deleteBasketItems(List<PojoBasketProductItem> basketProductItems, String basketTransactionNumber, String basketRef, String token);

    void updateAllProducts(BasketSynchronizationMode operation, List<PojoProductItem> basketProductItems, String basketRef, String token, String method, String refVersion);

    void associateSlotToBasket(String accessToken, String idToken, String basketRef,String slotId, String StoreRef);

    PojoBasket getCurrentBasketCartCopy();

    void modifyBasketThenSynchronise(List<PojoBasketProductItem> basketUpdateProductItems,List<PojoBasketProductItem> basketDeleteProductItems,String basketTransactionNumber, String basketRef, String token, String method);

    /**
     * These two overloads differ only by the extra degasRef argument in the second one.
     */
    void updateLocalBasket(String basketRef, String storeRef);

    void updateLocalBasket(String basketRef, String degasRef, String storeRef);

    /**
     * Update items are PojoBasketProductItem, while delete items are PojoBasketItem, so the two
     * lists use different element types.
     */
    void updateLocalBasketProductListAndThenCallUpdateMiniBasket(List<PojoBasketProductItem> basketUpdateProductItems, List<PojoBasketItem> basketDeleteProductItems, String basketTransactionNumber, String basketRef, String refVersion, String token, boolean isGuest);

    void updateLocalBasketItem(PojoBasketItem updatedBasketItem);

    void updateLocalBasketItems(String productRef, int quantity, String ean, String price);

    /**
     * Takes the basket to copy as an argument, the same shape as the DaoBasket.getCartCopy call
     * that BasketManager uses.
     */
    PojoBasket getCartCopy(PojoBasket listCart);

    /**
     * Takes a list of PojoCrescendo entries, a unit price and a product count. It returns a boxed
     * Double, so implementations are free to return null.
     */
    Double getDiccountFromCrescendo(List<PojoCrescendo> listPojoCrescendos, Double productPrice, int numOfProduct);

    boolean isProductTypeRiCrescendo(PojoProductSimpleView pojoProductSimpleView);

    boolean isProductTypeRdCrescendo(PojoProductSimpleView pojoProductSimpleView);

    boolean hasDaoStarted();

    /**
     * This overload takes a Context and a database name, while the cleanBasket declared below
     * takes no arguments.
     */
    void cleanBasket(Context context, String dbName);

    PojoBasket getCurrentBasket();

    void saveLocalBasket(PojoBasket localBasket);

    void cleanBasket();

    List<PojoModifiedBasketItem> getModifiedBasketItems();

    List<PojoUnvailableBasketItem> getUnvailableBasketItems();

    void cleanModifiedBasketItems();

    void cleanUnvailableBasketItems();

    void RemoveEmptyProductFromLocalBasket();

}
