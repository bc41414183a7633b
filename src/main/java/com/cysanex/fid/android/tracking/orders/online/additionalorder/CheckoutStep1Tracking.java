/*
 * Declares checkout step-one analytics: a screen view, the alcohol checkbox display with its OK
 * and KO outcomes, and the start of checkout.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder;

public interface CheckoutStep1Tracking {

    void sendScreenView();

    void tagContainAlcoholCheckboxShow();

    void sendEventAlcoholOK();

    void sendEventAlcoholKO();

    void trackActionBeginCheckout();

}
