/*
 * Maps each kind of checkout failure to a pair of Android string resource ids, a title and a
 * message, and resolves them against a Context when asked. MFCheckoutException holds one constant
 * and passes its localized title and message requests to it. The ids are stored in the enum
 * constants themselves, so every exception using the same code shares them for the whole process.
 */
package carrefour.com.checkout_module_model.model.exceptions;

import android.content.Context;

import carrefour.com.checkout_module_model.R;

public enum MFCheckoutExceptionCode {


    /**
     * A resource id of -1 or 0 means no text (null); any other id is resolved from the context.
     */

    NoInternetConnexion(R.string.checkout_module_login_no_connection, R.string.checkout_module_exception_no_internet_connection_msg),

    BasketTotalAmountNotEnough(R.string.checkout_module_total_basket_not_enough, R.string.checkout_module_total_basket_not_enough_msg),

    BasketTotalWeightingError(R.string.checkout_module_basket_total_weightibg_error, R.string.checkout_module_basket_total_weightibg_error_msg),

    BasketUndefinedError(R.string.checkout_module_basket_undefined_error, R.string.checkout_module_basket_undefined_error_msg),

    AuthenticationFailure(R.string.checkout_module_exception_authentication_failure, R.string.checkout_module_exception_authentication_failure_msg),

    ServerNotResponding(R.string.checkout_module_exception_server_not_response, R.string.checkout_module_exception_server_not_response_msg),

    ParameterMissing(R.string.checkout_module_exception_parameter_missing, R.string.checkout_module_exception_parameter_missing_msg),

    CodePromoFailure(R.string.checkout_module_exception_code_promo, R.string.checkout_module_exception_code_promo_msg),

    FidelityCodeNotValidated(R.string.checkout_exception__fidelity_code_not_validated, R.string.checkout_exception__fidelity_code_not_validated_msg),

    FidelityNoCardLinked(R.string.checkout_exception__fidelity_no_card_linked, R.string.checkout_exception__fidelity_no_card_linked_msg),

    FidelityServerUnavailable(R.string.checkout_exception__fidelity_server_unavailable, R.string.checkout_exception__fidelity_server_unavailable_msg),

    FidelityCannotBeBooked(R.string.checkout_exception_fidelity_cannot_be_booked, R.string.checkout_exception_fidelity_cannot_be_booked_msg),
    FidelityRemainingAmountNotZero(R.string.checkout_exception_fidelity_remaining_amount_not_zero, R.string.checkout_exception_fidelity_remaining_amount_not_zero_msg),
    /**
     * Uses one resource for both title and message, so both calls return the same text; BadRequest
     * below does the same.
     */
    BasketInvalid(R.string.checkout_module_exception_basket_invalid, R.string.checkout_module_exception_basket_invalid),
    BadRequest(R.string.checkout_module_exception_bad_request, R.string.checkout_module_exception_bad_request),
    SlotFull(R.string.checkout_exception_slot_full, R.string.checkout_exception_slot_full_msg),
    ;
    /**
     * Can be changed through setTitle, and a change reaches every holder of this constant, not one
     * exception.
     */
    private int mResTitle;
    private int mResMessage;

    MFCheckoutExceptionCode(int resTitle, int resMessage) {
        mResTitle = resTitle;
        mResMessage = resMessage;
    }

    /**
     * Returns null when the title resource id is -1 or 0, otherwise the string resolved from the context.
     */
    public String getTitle(Context context) {
        String res;
        // Android never assigns 0 as a resource id, which is why it counts as no text alongside
        // -1.
        if (mResTitle == -1 || mResTitle == 0) {
            res = null;
        } else {
            try {
                res = context.getString(mResTitle);
            } catch (NullPointerException e) {
                res = context.getResources().getString(R.string.checkout_module_login_no_connection);     // In Case of null pointer exception you can return some generic exception title
            }
        }
        return res;
    }

    /**
     * Changes the title for this constant everywhere it is used, since each enum constant is a
     * single shared instance.
     */
    public void setTitle(int resTitle) {
        mResTitle = resTitle;
    }

    /**
     * Follows the same rules as getTitle, with the server-not-responding message as the fallback
     * string.
     */
    public String getMessage(Context context) {
        String res;
        if (mResMessage == -1 || mResMessage == 0) {
            res = null;
        } else {
            try {
                res = context.getString(mResMessage);
            } catch (NullPointerException e) {
                res = context.getResources().getString(R.string.checkout_module_exception_server_not_response);       // In Case of null pointer exception you can return some generic exception message
            }
        }
        return res;
    }
    /**
     * Returns the raw id without the -1 or 0 check, so callers get the number even when getMessage
     * would return null.
     */
    public int getErrorMessage(){
        return mResMessage;
    }

    /**
     * Like setTitle, this affects every exception that uses this code.
     */
    public void setMessage(int resMessage) {
        mResMessage = resMessage;
    }
}
