package com.cysanex.mobile.myaccount.model.ws;

/**
 * An answer of the account service.
 */
public class RegisterResp extends BasePersonalSpaceWSResp {

    private String token;

    private String uid;

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }
}
