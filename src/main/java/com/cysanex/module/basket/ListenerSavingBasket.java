package com.cysanex.module.basket;

import io.realm.dq;

/**
 * Listener for the results of basket persistence.
 */
interface ListenerSavingBasket {
    /**
     * Called when saving a basket success.
     * @param activeBasket New basket.
     */
    void onBasketUpdateDeleteSavingSuccess(OperationBasket operation, String basketRef, dq activeBasket);

    /**
     * Called when saving a basket success.
     */
    void onBasketSavingSuccess();

    /**
     * Called when saving a basket failure.
     */
    void onBasketSavingError(Exception exception);

}
