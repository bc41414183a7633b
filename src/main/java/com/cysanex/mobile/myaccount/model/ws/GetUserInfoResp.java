/*
 * The answer to the user info request: besides the shared answer code, the user's civility, birth
 * date, indicActivated, names, loyalty number and uid, all kept as the text received and exposed
 * only through getters.
 */
package com.cysanex.mobile.myaccount.model.ws;

/**
 * An answer of the account service.
 */
public class GetUserInfoResp extends BasePersonalSpaceWSResp {

    private String civility;

    private String dateOfBirth;

    private String firstName;

    private String indicActivated;

    private String lastName;

    private String loyaltyNumero;

    private String uid;

    public String getCivility() {
        return civility;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIndicActivated() {
        return indicActivated;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLoyaltyNumero() {
        return loyaltyNumero;
    }

    public String getUid() {
        return uid;
    }
}
