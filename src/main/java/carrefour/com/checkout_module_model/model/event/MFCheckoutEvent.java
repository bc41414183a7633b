/*
 * Carries the outcome of one checkout operation: a Type naming the operation and whether it
 * succeeded, an exception for failures, and extra values that can be attached after construction.
 */
package carrefour.com.checkout_module_model.model.event;

import carrefour.com.checkout_module_model.model.exceptions.MFCheckoutException;

public class MFCheckoutEvent {
    private Type type;
    /**
     * Null when the single-argument constructor is used.
     */
    private MFCheckoutException mException;

    public Type getType() {
        return type;
    }

    public MFCheckoutEvent(Type type) {
        this.type = type;
    }

    public MFCheckoutEvent(Type type, MFCheckoutException mException) {
        this.type = type;
        this.mException = mException;
    }

    private Object[] mArguments;

    /**
     * Copies the varargs array, so later changes to a caller's array don't reach this event,
     * though the elements themselves are shared; passing an explicit null array throws
     * NullPointerException on arguments.length.
     */
    public void setArguments(Object... arguments) {
        mArguments = new Object[arguments.length];
        System.arraycopy(arguments, 0, mArguments, 0, arguments.length);
    }

    public MFCheckoutException getException() {
        return mException;
    }

    /**
     * Null until setArguments is called; returns the internal array itself, so callers can change
     * the event's stored values.
     */
    public Object[] getArguments() {
        return mArguments;
    }


    /**
     * Most operations have a Successed and a Failed constant, but the remove-promo pair sits
     * between the two PME constants, so ordinal positions don't line up pair by pair.
     */
    public enum Type {
        mfAddPromoCodeToBasketSuccessed,
        mfAddPromoCodeToBasketFailed,
        mfAssoiciateSlotToBasketSuccessed,
        mfAssoiciateSlotToBasketFailed,
        mfValidateOnSitePaymentSuccessed,
        mfValidateOnSitePaymentFailed,
        mfCreateOrderSuccessed,
        mfCreateOrderFailed,
        mfInitiatePaymentSuccessed,
        mfInitiatePaymentFailed,
        mfGetLoyaltyAvailableAmountSuccessed,
        mfGetLoyaltyAvailableAmountFailed,
        mfValidatePMEPaymentSuccessed,
        mfRemovePromoCodeFromBasketFailed,
        mfRemovePromoCodeFromBasketSuccessed,
        mfValidatePMEPaymentFailed,
    }
}
