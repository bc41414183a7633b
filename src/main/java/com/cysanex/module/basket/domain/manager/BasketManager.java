/*
 * Wraps basket operations in two routes: remote calls return RxJava Singles from an
 * IBasketNetworkService, and local-basket reads and edits go synchronously to the DaoBasket
 * singleton. The service is either injected or built by the shorter constructor from the same
 * connection settings. Every constructor ends by initialising DaoBasket with the given context, so
 * the store is set up before any method on the instance can run. Apart from the service reference,
 * this class keeps no state, and it never writes network results into the local store.
 */
package com.cysanex.module.basket.domain.manager;

import android.content.Context;

import carrefour.com.checkout_module_model.model.pojos.AddPromoRespPojo;

import com.cysanex.module.basket.BasketSynchronizationMode;
import com.cysanex.module.basket.DaoBasket;
import com.cysanex.module.basket.PojoBasket;
import com.cysanex.module.basket.PojoBasketProductItem;
import com.cysanex.module.basket.PojoModifiedBasketItem;
import com.cysanex.module.basket.PojoProductItem;
import com.cysanex.module.basket.PojoUnvailableBasketItem;
import com.cysanex.module.basket.PojoUpdateBasketItems;
import com.cysanex.module.basket.domain.service.BasketNetworkService;
import com.cysanex.module.basket.domain.service.IBasketNetworkService;

import io.reactivex.Single;

import java.util.List;

public class BasketManager implements IBasketManager {

    /**
     * Set once in the constructor and never reassigned. Every method that returns a Single
     * forwards its arguments to this service unchanged and in the same order, so request building,
     * threading and error handling all belong to the service.
     */
    private IBasketNetworkService mApiNetworkService;

    public BasketManager( Context context, String host, String userAgent, String clientID, String clientSecret,
                         boolean isDebug, IBasketNetworkService mApiNetworkService) {
        this.mApiNetworkService = mApiNetworkService;

        // The local-basket methods below reach DaoBasket only through getInstance(), so it is
        // initialised here with the caller's context and the store name "basket". Each new
        // BasketManager repeats this call on the same singleton.
        DaoBasket.getInstance().init(context, "basket");
    }

    // Defaults to a network service built from the same connection settings
    public BasketManager( Context context, String host, String userAgent, String clientID, String clientSecret,
                         boolean isDebug) {
        // Host, user agent, client id, client secret and debug flag go both to the new
        // BasketNetworkService and to the delegating constructor, so one set of settings
        // configures both.
        this(context, host, userAgent, clientID, clientSecret, isDebug,
                new BasketNetworkService(host, userAgent, clientID, clientSecret, isDebug));
    }

    @Override
    public Single<PojoBasket> getUserBasket(String customerRef, String serviceType, String storeRef, String token, String idToken, String sliceAvailable,String expiresIn) {

        return mApiNetworkService.getUserBasket(customerRef, serviceType, storeRef, token, idToken, sliceAvailable,expiresIn);

    }

    @Override
    public Single<PojoUpdateBasketItems> updateBasketItems(List<? extends PojoBasketProductItem> basketProductItems, String basketTransactionNumber, String basketRef, String token, String idToken, String storeRef,String sliceAvailable,String expiresIn) {

        return mApiNetworkService.updateBasketItems(basketProductItems, basketTransactionNumber,basketRef, token, idToken, storeRef, sliceAvailable, expiresIn);
    }

    @Override
    public Single<PojoUpdateBasketItems> deleteBasketItems(List<? extends PojoBasketProductItem> basketProductItems, String basketTransactionNumber, String basketRef, String token, String idToken, String storeRef,String expiresIn) {

        return mApiNetworkService.deleteBasketItems(basketProductItems, basketTransactionNumber, basketRef, token, idToken, storeRef,expiresIn);
    }

    @Override
    public Single<PojoBasket> updateAllProducts(BasketSynchronizationMode operation, List<? extends PojoProductItem> basketProductItems, String basketRef, String token, String idToken, String refVersion, boolean isForceLocalBasketToServer, String storeRef,String sliceAvailable,String expiresIn) {

        return mApiNetworkService.updateAllProducts(operation, basketProductItems, basketRef, token, idToken, refVersion, isForceLocalBasketToServer, storeRef, sliceAvailable,expiresIn);
    }

    @Override
    public Single<PojoBasket> associateSlotToBasket(String accessToken, String idToken, String basketRef,String slotId, String StoreRef,String sliceAvailable,String expiresIn) {

        return mApiNetworkService.associateSlotToBasket(accessToken, idToken, basketRef, slotId, StoreRef, sliceAvailable,expiresIn);
    }

    @Override
    public PojoBasket getCurrentUserBasket() {
        // The current basket is passed through getCartCopy, so callers work on a copy rather than
        // the stored object. When the copy comes back null, a new empty PojoBasket is returned
        // instead, so this method never returns null.
        PojoBasket cartCopy = DaoBasket.getInstance().getCartCopy(DaoBasket.getInstance().getCurrentBasket());
        return cartCopy != null ?  cartCopy : new PojoBasket();

    }

    @Override
    public void cleanBasket() {
        DaoBasket.getInstance().cleanBasket();
    }

    @Override
    public String   countNumberOfProductByProductId(String ref) {
      // The count comes back from the DAO as a String and is passed on unchanged, without any
      // parsing.
      return DaoBasket.getInstance().countProductByProductRef(ref);
    }

    @Override
    public Single<PojoBasket> modifyBasketThenSynchronise(List<? extends PojoBasketProductItem> basketUpdateProductItems, List<? extends PojoBasketProductItem> basketDeleteProductItems, String basketTransactionNumber, String basketRef, String token, String idToken, String storeRef, String sliceAvailable, String expiresIn) {
        // Sends the update list and the delete list together in one service call, unlike
        // updateBasketItems and deleteBasketItems, which each take only one list.
        return mApiNetworkService.modifyBasketThenSynchronise(basketUpdateProductItems,basketDeleteProductItems,basketTransactionNumber,basketRef,token,idToken,storeRef,sliceAvailable,expiresIn);
    }

    @Override
    public void updateLocalBasketItems(String productRef, int quantity, String ean, String price) {
        DaoBasket.getInstance().updateLocalBasketItems(productRef, quantity, ean, price);
    }

    @Override
    public List<PojoModifiedBasketItem> getModifiedBasketItems() {
        // Read from the local DaoBasket store, not the network. cleanModifiedBasketItems below is
        // the matching call that tells the DAO to clear these items.
        return DaoBasket.getInstance().getCopyModifiedBasketItems();

    }

    @Override
    public List<PojoUnvailableBasketItem> getUnvailableBasketItems() {
        // Like getModifiedBasketItems, this reads from the local store, and
        // cleanUnvailableBasketItems is its counterpart.
        return DaoBasket.getInstance().getCopyUnvailableBasketItems();

    }

    @Override
    public void cleanModifiedBasketItems() {
        DaoBasket.getInstance().cleanModifiedBasketItems();
    }

    @Override
    public void cleanUnvailableBasketItems() {
        DaoBasket.getInstance().cleanUnvailableBasketItems();
    }

    @Override
    public void RemoveEmptyProductFromLocalBasket(){
        DaoBasket.getInstance().RemoveEmptyProductFromLocalBasket();
    }

    @Override
    public Single<PojoBasket> AssociateSlot(String accessToken, String idToken, String basketRef,String slotId, String StoreRef, String sliceAvailable, String expiresIn) {

        // Makes the same service call with the same arguments as associateSlotToBasket, so the two
        // methods give the same result.
        return mApiNetworkService.associateSlotToBasket(accessToken, idToken, basketRef, slotId, StoreRef, sliceAvailable,expiresIn);
    }

    @Override
    public Single<PojoBasket> bookSlot(String accessToken, String idToken, String basketRef, String expiresIn) {
        // Unlike the slot-association calls, this takes only tokens, the basket reference and
        // expiresIn, with no slot id or store reference.
        return mApiNetworkService.bookSlot(accessToken, idToken, basketRef, expiresIn);
    }

    @Override
    public Single<AddPromoRespPojo> addPromoToBasket(String basket, String accessToken, String idToken, String expiresIn, String code, String storef) {
        return mApiNetworkService.addPromoToBasket(basket, accessToken, idToken, expiresIn, code, storef);
    }
}
