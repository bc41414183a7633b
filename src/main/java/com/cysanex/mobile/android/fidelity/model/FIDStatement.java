/*
 * Plain holder of one statement entry: public string fields such as amount, dates and identifiers,
 * with no behavior.
 */
package com.cysanex.mobile.android.fidelity.model;

public class FIDStatement {

    public String id;

    /**
     * Le montant, conservé sous forme de chaîne.
     */
    public String amount;

    public String storeNumber;

    public String canal;

    public String creationDate;

    public String cashRegister;

    public String cardNumber;

    public String accountNumber;

    public String status;
}
