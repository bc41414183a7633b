/*
 * Classifies card-number strings as fid or pass numbers by prefix and length, and holds one card
 * number with its password. The static checks return false on null. setCardNumber drops the
 * three-character pass prefix from a 19-character pass number, so the instance keeps 16
 * characters, while wsCardNumber puts the prefix back on a 16-character number. isSameCardNumber
 * compares against this stored, stripped form.
 */
package com.cysanex.mobile.android.fidelity.model;

import android.text.TextUtils;

/**
 * Contient les données nécessaires de la carte account.
 */
public class AccountCard {
    private String cardNumber;
    private String passwd;
    // Prefixe du numero de carte fidelité
    private static final String FID_NUMBER_PREFIX = "913572";
    // Prefixe du numero de carte virtuelle
    private static final String PASS_NUMBER_PREFIX = "103";

    private static final int FID_CARD_SIZE = 19;
    private static final int PASS_CARD_SIZE_WITH_PREFIX = 19;
    /**
     * A pass number without its prefix has 16 characters; adding the 3-character prefix gives the
     * 19 of PASS_CARD_SIZE_WITH_PREFIX.
     */
    private static final int PASS_CARD_SIZE_WITH_OUT_PREFIX = 16;
    public static final int MIN_CARD_NUMBER = 16;
    public static final int MAX_CARD_NUMBER = 19;
    public static final int MAX_CODE_NUMBER = 5;
    /**
     * The bounds are compared as strings and both are exclusive. Being 18 characters, the start
     * string sorts below any 19-character number that begins with it, whereas a number beginning
     * with the end string sorts above the end and is rejected.
     */
    private static final String CZAM_FID_RANGE_START = "913572000064322501";
    private static final String CZAM_FID_RANGE_END = "913572000064822501";

    public AccountCard() {
    }

    public AccountCard(String cardNumber) {
        setCardNumber(cardNumber);
    }

    public static boolean isFidCardNumber(String cardNumber) {
        return cardNumber != null && cardNumber.startsWith(FID_NUMBER_PREFIX) && cardNumber.length() == FID_CARD_SIZE;
    }

    public static boolean isPassCardNumber(String cardNumber) {
        return cardNumber != null && (isPassCardNumberWithOutPrefix(cardNumber) || isPassCardNumberWithPrefix(cardNumber));
    }

    public static boolean isPassCardNumberWithPrefix(String cardNumber) {
        return cardNumber != null && cardNumber.startsWith(PASS_NUMBER_PREFIX)
                && cardNumber.length() == PASS_CARD_SIZE_WITH_PREFIX;
    }

    public static boolean isPassCardNumberWithOutPrefix(String cardNumber) {
        // Only the length and the absence of the fid prefix are checked, so any 16-character
        // string passes, digits or not.
        return cardNumber != null && !(cardNumber.startsWith(FID_NUMBER_PREFIX))
                && cardNumber.length() == PASS_CARD_SIZE_WITH_OUT_PREFIX;
    }

    public static boolean isCzamFidCardNumber(String cardNumber) {
        return AccountCard.isFidCardNumber(cardNumber) && CZAM_FID_RANGE_START.compareTo(cardNumber) < 0
                && CZAM_FID_RANGE_END.compareTo(cardNumber) > 0;
    }
    
    public static boolean isValideCardNumber(String cardNumber) {
        return isFidCardNumber(cardNumber) || isPassCardNumber(cardNumber);
    }

    public static boolean isValideCardNumber(AccountCard cardNum) {
        return cardNum != null && isValideCardNumber(cardNum.cardNumber);
    }

    public static boolean isPassCardNumber(AccountCard cardNum) {
        return cardNum != null && isPassCardNumber(cardNum.cardNumber);
    }

    /**
     * Tell if the account card exist or if his passwd is null.
     * 
     * @param cardNum
     *            the account card
     * @return is an account exist with a passwd filled.
     */
    public static boolean isValideAndHasPwd(AccountCard cardNum) {
        return isValideCardNumber(cardNum) && cardNum.hasPasswd();
    }

    public static boolean isSameCardNumber(AccountCard accountCard, String cardNum) {
        // Compares with the stored number, which setCardNumber may have stripped, so a
        // 19-character pass number given with its prefix does not match its own 16-character
        // stored form.
        return accountCard != null && cardNum != null && cardNum.equals(accountCard.cardNumber);
    }

    public static boolean isSameAccountCard(AccountCard accountCard, String cardNum, String pwd) {
        return isSameCardNumber(accountCard, cardNum) && pwd != null && pwd.equals(accountCard.passwd);
    }

    public static String wsCardNumber(String cardNumber) {
        // Example: a 16-character pass number gets the prefix and becomes 19 characters; fid
        // numbers and numbers that already carry the prefix come back unchanged.
        return AccountCard.isPassCardNumberWithOutPrefix(cardNumber) ? PASS_NUMBER_PREFIX + cardNumber : cardNumber;
    }

    public boolean hasPasswd() {
        return !TextUtils.isEmpty(passwd);
    }

    public boolean isPassCardNumber() {
        return isPassCardNumber(cardNumber);
    }

    public String getPasswd() {
        return passwd;
    }

    public AccountCard setPasswd(String passwd) {
        this.passwd = passwd;
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public AccountCard setCardNumber(String cardNumber) {
        this.cardNumber = isPassCardNumberWithPrefix(cardNumber) ? cardNumber.substring(3) : cardNumber;
        return this;
    }
}
