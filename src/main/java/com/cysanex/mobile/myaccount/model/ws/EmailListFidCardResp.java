package com.cysanex.mobile.myaccount.model.ws;

/**
 * An answer of the account service.
 */
public class EmailListFidCardResp extends BasePersonalSpaceWSResp {

    private String mail;

    public String getMail() {
        return mail;
    }
}
