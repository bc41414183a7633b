package com.cysanex.module.basket;

import android.content.Context;

import com.example.basket_module.R;

/**
 * Liste des codes possibles pour l'erreurs remontées par le module Basket.
 */
public enum ExceptionCodeBasket {
    /**
     * Erreur de connexion à Internet.
     */
    NoInternetConnexion(R.string.fec_basket_module_login_no_connection, R.string.fec_basket_module_exception_no_internet_connection_msg),
    /**
     * Basket not found.
     */
    BasketNotFound(R.string.fec_basket_module_basket_not_found, R.string.fec_basket_module_basket_not_found_msg),
    /**
     * Erreur lors de l'authentification.
     */
    AuthenticationFailure(R.string.fec_basket_module_exception_authentication_failure, R.string.fec_basket_module_exception_authentication_failure_msg),
    /**
     * Erreur côté serveur.
     */
    ServerNotResponding(R.string.fec_basket_module_exception_server_not_response, R.string.fec_basket_module_exception_server_not_response_msg),

    /**
     * Parameters errors missing error.
     */
    ParameterMissing(R.string.fec_basket_module_exception_parameter_missing,  R.string.fec_basket_module_exception_parameter_missing_msg),

    /**
     * Basket Total Amount not enough exception.
     */
    BasketTotalAmountNotEnough(R.string.fec_basket_module_total_basket_not_enough, R.string.fec_basket_module_total_basket_not_enough_msg),

    /**
     * Basket Total Weighting error.
     */
    BasketTotalWeightingError(R.string.fec_basket_module_basket_total_weighting_error,  R.string.fec_basket_module_basket_total_weighting_error_msg),

    /**
     * Basket TotalItems Weighting error.
     */
    BasketTotalItemsWeightingError(R.string.fec_basket_module_basket_total_items_weighting_error,  R.string.fec_basket_module_basket_total_items_weighting_error_msg),

    /**
     * Basket Undefined error.
     */
    BasketUndefinedError(R.string.fec_basket_module_basket_undefined_error,  R.string.fec_basket_module_basket_undefined_error_msg),

    /**
     * slot error error.
     */
    BasketSlotError(R.string.fec_basket_module_basket_slot_error, R.string.fec_basket_module_basket_slot_error_msg),

    /**
     * book slot error.
     */
    BasketBookError(R.string.fec_basket_module_basket_book_error, R.string.fec_basket_module_basket_book_error_msg),

    /**
     * Basket Category Limit Exccedded error.
     */
    BasketCategoryLimitExceccedError(R.string.fec_basket_module_category_limit_excecced,  R.string.fec_basket_module_category_limit_excecced_msg),

    /**
     * Minimum preparator error.
     */
    BasketMinimumPreparator(R.string.fec_basket_module_minimun_preparator, R.string.fec_basket_module_minimun_preparator_msg),

    /**
     * Saving Product to DB failure.
     */
    DaoSavingFailure(R.string.fec_basket_module_exception_saving_failure, R.string.fec_basket_module_exception_saving_failure_msg);

    /**
     * Identifiant du titre localisé de l'erreur.
     */
    private int mResTitle;

    /**
     * Identifiant du message localisé de l'erreur.
     */
    private int mResMessage;

    /**
     * Initialisation de la description de l'erreur.
     *
     * @param resTitleError   Identifiant du titre localisé de l'erreur.
     * @param resMessageError Identifiant du message localisé de l'erreur.
     */
    ExceptionCodeBasket(int resTitleError, int resMessageError) {
        // Each constant holds a title id and a message string resource id. They are resolved
        // against a Context only when getTitle or getMessage is called.
        this.mResTitle = resTitleError;
        this.mResMessage = resMessageError;
    }

    /**
     * Retourne le titre localisé de l'erreur.
     *
     * @return Titre localisé de l'erreur.
     */
    public String getTitle(Context context) {
        String string = null;

        // An id of 0 or -1 means there is no resource, and the method returns null instead of
        // text.
        if (mResTitle != -1 && mResTitle != 0) {
            try {
                string = context.getString(mResTitle);
            } catch (NullPointerException exc) {
                string = context.getResources().getString(R.string.fec_basket_module_exception_server_not_response);
            }
        }
        return string;
    }

    /**
     * Set the string title.
     *
     * @param res title resource.
     */
    public void setTitle(int res) {
        // Enum constants are shared, so this changes the title for every exception using this code
        // in the process until it is set again.
        mResTitle = res;
    }

    /**
     * Retourne le message localisé de l'erreur.
     *
     * @return The localized message.
     */
    public String getMessage(Context context) {
        String string = null;

        // Same rule as getTitle: an id of 0 or -1 yields null.
        if (mResMessage != -1 && mResMessage != 0) {
            try {
                string = context.getString(mResMessage);
            } catch (NullPointerException exc) {
                string = context.getResources().getString(R.string.fec_basket_module_exception_server_not_response);
            }
        }
        return string;
    }

    /**
     * get the error resource.
     *
     * @return Error common resource.
     */
    public int getErrorMessage() {
        // A resource id, possibly replaced through setMessage; 0 or -1 means none.
        return mResMessage;
    }

    /**
     * Set the string message.
     *
     * @param res message resource.
     */
    public void setMessage(int res) {
        // Changes the message for every user of this constant, including getErrorMessage().
        mResMessage = res;
    }
}
