/*
 * Declares both sides of the promotion screen: the view receives results or error text, and the
 * listener starts the fetch.
 */
package com.cysanex.carrefouretmoi.catalog.customizedPromotion;

import com.cysanex.mobile.android.c4catalog.model.ws.CustomizedPromoProduct;

public interface CustomizedPromotionContract {

    interface View {
        void showStringError(String error);

        void addCustomizedPromoToView(CustomizedPromoProduct products);
    }


    interface UserActionsListener {
        void getCustomizedPromo();
    }
}
