/*
 * The answer of the newsletter opt-in service: a message, a status text and a newsletter record,
 * read-only. It does not extend the account answers' base class, so it carries no answer code.
 */
package com.cysanex.mobile.myaccount.model.ws.optin;

import java.io.Serializable;

/**
 * An answer of the newsletter opt-in service.
 */
public class NewsLetterOptinResp implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;

    private NewsLetterRecord newsLetterRecord;

    private String status;

    public String getMessage() {
        return message;
    }

    public NewsLetterRecord getNewsLetterRecord() {
        return newsLetterRecord;
    }

    public String getStatus() {
        return status;
    }
}
