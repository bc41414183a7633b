package com.cysanex.mobile.android.fidelity.manager;

import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.AccountTransmitCheck;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;
import com.cysanex.mobile.android.fidelity.model.FIDStatement;
import com.cysanex.mobile.android.fidelity.model.MediaType;
import com.cysanex.mobile.android.fidelity.model.ReleveFideliteLigne;
import com.cysanex.mobile.android.fidelity.model.ValidationMediaType;
import com.cysanex.mobile.android.framework.android.util.C4Exception;

import java.util.List;

/**
 * Interface permettant de définir les méthodes du manager du module fidelité. Les méthodes exposées
 * par cette interface sont : <i>Créer une carte de fidélité, Vérifier si un mot de passe est existant,
 * Vérifier si un client peut initialiser son mot de passe, Initialiser un mot de passe, envoyer le mot
 * de passe, récupérer les données du compte famille, récupérer les informations CGU, effacer les données
 * du compte famille en cache, générer les extraits de compte de fidélité, récupéré les données du compte
 * du client</i>
 */
public interface FIDManager {

    /**
     * Success carries no payload beyond onExists; failures arrive through FIDError.onError.
     */
    public static interface CheckPassCallBack extends FIDError {
        public void onExists();
    }

    /**
     * Statements and visit lines are delivered together in a single success call.
     */
    public static interface LoyaltyStatementsCallBack extends FIDError {
        public void onSuccess(List<FIDStatement> statementList, List<ReleveFideliteLigne> visitLineList);
    }

    /**
     * Success carries no data; only the error path reports details.
     */
    public static interface SendLoyaltyCodeCallBack extends FIDError {
        void onSendSuccess();
    }

    /**
     * Success carries no data, so created card details are not returned here.
     */
    public static interface CreateLoyaltyCardCallBack extends FIDError {
        void onSendSuccess();
    }

    public static interface ChannelForLostPasswordCallBack extends FIDError {
        void onSuccess(ValidationMediaType data);
    }

    public static interface AccountPMECallBack extends FIDError {
        void onSuccess(CompleteFamilyDataInternet completeFamilyDataInternet);
    }

    public static interface AccountType2CallBack extends FIDError {
        void onSuccess(AccountTransmitCheck jsonObject);
    }

    /**
     * Unlike the FIDError callbacks, errors here arrive as a C4Exception rather than a code and
     * text.
     */
    public static interface InitSecretCodeCallback {
        void onError(C4Exception c4Exception);

        void onSuccess(String data);
    }

    /**
     * Same error shape as InitSecretCodeCallback; the CGU content is delivered as a plain string.
     */
    public static interface getCGUCallBack {
        void onError(C4Exception c4Exception);

        void onSuccess(String data);
    }

    /**
     * Interface contenant les métodes de callback des erreurs.
     */
    public interface FIDError {
        /**
         * Shared failure path for every callback extending this interface; FIDCodeError lists
         * known codes.
         */
        public void onError(int errorCode, String errorText, Throwable throwable);
    }

    /**
     * Interface contenant la liste des codes d'erreurs possibles.
     */
    public interface FIDCodeError {
        /**
         * Carte invalide.
         */
        int BAD_CARD = 1001;

        /**
         * Service indisponible.
         */
        int SERVICE_OFF = 1002;

        /**
         * Accès refusé.
         */
        int ACCESS_DENIED = 1003;
    }

    AccountCard saveCardNumber(String cardNumber, String lastName);

    /**
     * Supprime en cache le numéro de carte.
     */
    void clearBackUpCardNumber();

    /**
     * Retourne le numéro de carte depuis le cache.
     * 
     * @return le numéro de carte enregistré en cache.
     */
    AccountCard getBackUpCardNumber();

    CompleteFamilyDataInternet getBackUpCompleteFamilyData();

    CompleteFamilyDataInternet saveAccountFamilyData(CompleteFamilyDataInternet completeFamilyDataInternet);

    void clearFamilyData();

    void getCGUData(getCGUCallBack callBack);

    /**
     * The callback only reports success or failure; no card object is handed back.
     */
    void createLoyaltyCard(String cardNumber, String name, String lastName, String birth, String postCode,
            final String email, String codeSecret, final CreateLoyaltyCardCallBack callback);

    /**
     * Verify if a card has virtuality exists.
     * 
     * Vérifie si une carte dématérialisé existe.
     * 
     * @param pass
     *            carte virtuelle
     * @param callBack
     *            de retour
     */
    void checkPassCard(String pass, final CheckPassCallBack callBack);

    /**
     * Reuses CheckPassCallBack, so an existing account is also signalled through onExists.
     */
    void checkPassAccount(final String cardNumber, CheckPassCallBack callBack);

    void retrievePreferedChannelForLostPassword(final String cardNumber, final ChannelForLostPasswordCallBack callback);

    void sendLoyaltyCode(String cardNumber, MediaType mediaType, final SendLoyaltyCodeCallBack callBack);

    /**
     * Initialisation du code secret via Internet
     * 
     * @param cardNumberToInitialize
     *            - le numéro de la carte à initialiser
     * @param code
     *            - le code secret à utiliser
     * @param confirmationCode
     *            - confirmation du code secret
     * @param initSecretCodeCallback
     *            - appelé en cas de succès ou d'erreur.
     */
    void initSecretCode(final String cardNumberToInitialize, final String code,
            final String confirmationCode, InitSecretCodeCallback initSecretCodeCallback);

    /**
     * Takes a card number and secret code; the result arrives as an AccountTransmitCheck.
     */
    void getAccountType2(String number, String code, final AccountType2CallBack accountType2CallBack);

    /**
     * Same inputs as getAccountType2, but the result arrives as a CompleteFamilyDataInternet.
     */
    void getAccountPME(String number, String codeSecret, final AccountPMECallBack callBack);

    /**
     * Fournit l'extrait de compte de fidelité du client.
     * 
     * @param cardNumber
     *            le numéro de carte du client
     * @param startDate
     *            date de départ
     * @param endDate
     *            date de fin
     * @param callback
     *            le {@link LoyaltyStatementsCallBack} avec l'extrait fournis ou les erreurs.
     */
    void getLoyaltyStatements(String cardNumber, String startDate, String endDate,
            LoyaltyStatementsCallBack callback);
}
