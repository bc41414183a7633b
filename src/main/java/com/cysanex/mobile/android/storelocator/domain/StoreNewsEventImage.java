package com.cysanex.mobile.android.storelocator.domain;

import java.io.Serializable;

/**
 * One picture of a store's news, at its sizes ("x1" and "x2", the double-density one).
 */
public class StoreNewsEventImage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String x1;
    private String x2;

    public String getX2() {
        return x2;
    }
}
