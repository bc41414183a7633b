/*
 * Read-only holder of account fields that Jackson maps from upper-case JSON keys. Every value,
 * balances and dates included, stays a string, and only getters are exposed.
 */
package com.cysanex.mobile.android.fidelity.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AccountTransmitCheck {

    @JsonProperty("CLE_COMPTE")
    private String cleCompte;
    @JsonProperty("DATE_CREATION")
    private String dateCreation;
    @JsonProperty("DATE_MAJ")
    private String dateMaj;
    @JsonProperty("DATE_PRIME")
    private String datePrime;
    @JsonProperty("FLAG_CHEQUE_INTERNET")
    private String flagChequeInternet;
    @JsonProperty("PRINCIPAL_CARD")
    private String principalCard;
    @JsonProperty("SOLDE")
    private String solde;
    @JsonProperty("SOLDE_3112")
    private String solde3112;


    public String getCleCompte() {
        return cleCompte;
    }

    public String getDateCreation() {
        return dateCreation;
    }

    public String getDateMaj() {
        return dateMaj;
    }

    public String getDatePrime() {
        return datePrime;
    }

    public String getFlagChequeInternet() {
        return flagChequeInternet;
    }

    public String getSolde() {
        return solde;
    }

    public String getSolde3112() {
        return solde3112;
    }

    /**
     * Parses the part of solde3112 before the first € sign, so "12.50€" gives 12.5; a null
     * solde3112, or text with a comma decimal separator, throws instead.
     */
    public  Float getSolde3112WithoutDevise(){ return Float.parseFloat(solde3112.split("€")[0]); }

    public String getPrincipalCard() {
        return principalCard;
    }

}
