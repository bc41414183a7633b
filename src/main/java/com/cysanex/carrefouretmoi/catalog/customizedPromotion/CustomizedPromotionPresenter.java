/*
 * Fetches personalized promotions for the saved loyalty card at the user's favourite store and
 * hands the result to the view. The fetch is skipped, with no callback at all, when the card is
 * not valid with a password or no favourite store is set. In that case the view gets neither a
 * result nor an error.
 */
package com.cysanex.carrefouretmoi.catalog.customizedPromotion;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;
import com.cysanex.mobile.android.c4catalog.model.ws.CustomizedPromoProduct;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;

public class  CustomizedPromotionPresenter implements CustomizedPromotionContract.UserActionsListener {

    private CustomizedPromotionContract.View mCatalogListView;
    private CatalogManager mCatalogManager;

    public CustomizedPromotionPresenter(CustomizedPromotionContract.View catalogListView, CatalogManager catalogManager) {
        mCatalogListView = catalogListView;
        mCatalogManager = catalogManager;
    }


    @Override
    public void getCustomizedPromo() {

        // The backup card is read from CouponFidInjection on every call, so a card saved later is
        // used by the next request.
        AccountCard card = CouponFidInjection.getInstance().getBackUpCardNumber() ;
        if (AccountCard.isValideAndHasPwd(card)) {


            StoreLocatorStore mStore = StoreLocatorInjection.getStoreLocatorManager().getFavoriteStore();




            if (mStore != null && card != null) {
                // Sends the card number, the password and the store's AnabelCode. onSuccess and
                // onError pass the result or error text to the view unchanged.
                mCatalogManager.getCustomizedPromo(card.getCardNumber(), card.getPasswd(), mStore.getAnabelCode(), new CatalogManager.CustomizedPromoCallback() {
                    @Override
                    public void onSuccess(CustomizedPromoProduct products) {
                        mCatalogListView.addCustomizedPromoToView(products);
                    }

                    @Override
                    public void onError(String error) {
                        mCatalogListView.showStringError(error);
                    }
                });
            }

        }
    }
}
