package com.cysanex.module.basket;

import android.content.Context;

import java.util.List;

/**
 * Exception générique levée par le module Basket.
 */
public class ExceptionBasketSDK extends Exception {

    /**
     * Code de l'erreur.
     */
    private ExceptionCodeBasket mExceptionCode;

    /**
     * An extra code passed by callers alongside the status. It stays 0 unless a constructor sets
     * it, and is separate from mStatusCode.
     */
    private int mResponseCode;

    /**
     * Code de la réponse à la requête.
     */
    private int mStatusCode;

    /**
     * Corps du message d'erreur.
     */
    private String mErrorResponseBody;

    /**
     * Set only by the list constructor and null otherwise.
     */
    private List<String> mBasketFailuresDetails;

    /**
     * Génération de l'exception générique levée par le module Basket.
     *
     * @param pCode Code d'erreur.
     * @param tr    Cause de l'erreur.
     */
    public ExceptionBasketSDK(ExceptionCodeBasket pCode, Throwable tr) {
        super(tr);
        mExceptionCode = pCode;
    }

    /**
     * Génération de l'exception générique levée par le module Basket.
     *
     * @param pCode Code d'erreur.
     */
    public ExceptionBasketSDK(ExceptionCodeBasket pCode) {
        mExceptionCode = pCode;
    }

    /**
     * Génération de l'exception générique levée par le module Basket.
     *
     * @param pCode Code d'erreur.
     */
    public ExceptionBasketSDK(ExceptionCodeBasket pCode, int msCode) {
        mExceptionCode = pCode;
        mResponseCode = msCode;
    }

    /**
     * Génération de l'exception générique levée par le module Basket.
     *
     * @param pCode              Code d'erreur.
     * @param tr                 The cause {@link Throwable}.
     * @param statusCode         The status code of the HTTP response.
     * @param errorResponseBody  The body of the HTTP response.
     */
    public ExceptionBasketSDK(ExceptionCodeBasket pCode, Throwable tr, int statusCode, String errorResponseBody) {
        super(tr);
        mExceptionCode = pCode;
        mStatusCode = statusCode;
        mErrorResponseBody = errorResponseBody;
    }

    /**
     * Génération de l'exception générique levée par le module Basket.
     *
     * @param statusCode
     */
    public ExceptionBasketSDK(int statusCode, int msCode) {
        // The HTTP status is not stored; only the ExceptionCodeBasket derived from it is kept.
        // Status 0, used when there was no response, maps to ServerNotResponding.
        mResponseCode = msCode;
        setExceptionCodeFromNetworkStatus(statusCode);
    }

    /**
     * Génération de l'exception générique levée par le module Basket.
     *
     * @param statusCode
     * @param message
     */
    public ExceptionBasketSDK(int statusCode, String message) {
    	super(message);
        setExceptionCodeFromNetworkStatus(statusCode);
    }

    /**
     * Génération de l'exception générique levée par le module Basket.
     *
     * @param pCode Code d'erreur.
     * @param items erreur sur les produits.
     */
    public ExceptionBasketSDK(ExceptionCodeBasket pCode, List<String> items) {
        mExceptionCode = pCode;
        mBasketFailuresDetails = items;
    }

    /**
     * Définition du code de l'erreur depuis le code de la réponse à la requête.
     *
     * @param statusCode Code de la réponse à la requête.
     */
    private void setExceptionCodeFromNetworkStatus(int statusCode) {
        // Examples: 412 gives AuthenticationFailure, 409 gives BasketSlotError, and an unlisted
        // status such as 400 gives ServerNotResponding.
        switch (statusCode) {
            case 401:
            case 403:
            case 412:
                mExceptionCode = ExceptionCodeBasket.AuthenticationFailure;
                break;
            case 404:
                mExceptionCode = ExceptionCodeBasket.BasketNotFound;
                break;
            case 409:
                mExceptionCode = ExceptionCodeBasket.BasketSlotError;
                break;
            case 500:
            case 503:
                mExceptionCode = ExceptionCodeBasket.ServerNotResponding;
                break;
            default:
                mExceptionCode = ExceptionCodeBasket.ServerNotResponding;
                break;
        }
    }

    /**
     * Définition du titre localisé de l'erreur.
     *
     * @param context Contexte de l'application.
     */
    public String getLocalizedTitle(Context context) {
        // Constructors that take a code store it as given, so a null code makes these lookups
        // throw.
        return mExceptionCode.getTitle(context);
    }

    /**
     * Définition du message localisé de l'erreur.
     *
     * @param context Contexte de l'application.
     */
    public String getLocalizedMessage(Context context) {
        // This is an overload. Throwable's getLocalizedMessage() with no arguments still returns
        // the plain exception message.
        return mExceptionCode.getMessage(context);
    }

    /**
     * Retourne l'identifiant du message de l'erreur.
     *
     */
    public int getErrorMessage() {
        // Returns a string resource id, not text.
        return mExceptionCode.getErrorMessage();
    }

    /**
     * Retourne le code de l'erreur.
     *
     * @return Code de l'erreur.
     */
    public ExceptionCodeBasket getExceptionCode() {
        return mExceptionCode;
    }

    /**
     * Return response code.
     *
     * @return response code.
     */
    public int getresponseCode() {
        return mResponseCode;
    }

    /**
     * The Details of the basket failure.
     */
    public List<String> getBasketFailuresDetails() {
        return mBasketFailuresDetails;
    }
}
