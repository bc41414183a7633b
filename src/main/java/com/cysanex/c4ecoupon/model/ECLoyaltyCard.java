package com.cysanex.c4ecoupon.model;

import android.text.TextUtils;

/**
 * Classe représentant une carte de fidélité
 */
public class ECLoyaltyCard {

    /**
     * le codee barre de la carte de fidélité
     */
    private String cardNumber;

    /**
     * le mot de passe
     */
    private String pwd;

    //--------------------------------------------------------------------------------
    //region Getter
    //--------------------------------------------------------------------------------
    /**
     * Retourne le code barre de la carte
     *
     * @return le codee barre de la carte de fidélité
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Retourne le mot de passe
     *
     * @return le mot de passe
     */
    public String getPwd() {
        return pwd;
    }

    //--------------------------------------------------------------------------------
    //endregion Getter
    //--------------------------------------------------------------------------------

    /**
     * Constructeur
     *
     * @param cardNumber le codee barre de la carte de fidélité
     * @param pwd le mot de passe
     */
    public ECLoyaltyCard(final String cardNumber, final String pwd){
        // Values are stored as given, with no check; call isValid before relying on the number.
        this.cardNumber = cardNumber;
        this.pwd = pwd;
    }

    /**
     * Applique une verification simple sur la validité de la carte.
     *
     * @param loyaltyCard la card à vérifier
     * @return true si la carte est valide sinon false
     */
    public static boolean isValid(final ECLoyaltyCard loyaltyCard){
        // Gives false for a null card and for a null or empty card number; the password plays no
        // part in validity.
        boolean retour = false;
        if(loyaltyCard != null){
            if (!TextUtils.isEmpty(loyaltyCard.cardNumber)) {
                retour = true;
            }
            else {
                retour = false;
            }
        }
        return retour;
    }

    /**
     * Compare si deux cartes ont le même numéro.
     *
     * @param loyaltyCard1 la première card
     * @param loyaltyCard2 la deuxieme card
     * @return true si les deux carte sont identiques sinon false
     */
    public static boolean isEquals(final ECLoyaltyCard loyaltyCard1, final ECLoyaltyCard loyaltyCard2){
        // Compares card numbers only, never passwords; false when either card is null.
        return loyaltyCard1 != null && loyaltyCard2 != null ?  loyaltyCard1.cardNumber.equals(loyaltyCard2.cardNumber) : false;
    }
}
