/*
 * The answer to the account email check: besides the shared answer code, a message and a uid, both
 * read-only.
 */
package com.cysanex.mobile.myaccount.model.ws;

/**
 * An answer of the account service.
 */
public class CheckAccountEmailResp extends BasePersonalSpaceWSResp {

    private String message;

    private String uid;

    public String getMessage() {
        return message;
    }

    public String getUid() {
        return uid;
    }
}
