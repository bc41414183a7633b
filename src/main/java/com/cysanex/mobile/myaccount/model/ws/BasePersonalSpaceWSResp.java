package com.cysanex.mobile.myaccount.model.ws;

import java.io.Serializable;

/**
 * What every answer of the account service holds.
 */
public class BasePersonalSpaceWSResp implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The service's answer code (0 when done, else the reason it refused).
     */
    private int code;

    public int getCode() {
        return code;
    }
}
