package com.cysanex.mobile.android.framework.android.application;

import com.android.volley.VolleyError;

/**
 * Following a volley error, this class allow to keep the body of the error and return it to the upper layer.
 *
 */
public class C4JSONVolleyError
    extends VolleyError {

    /**
     * Local volley error
     */
    private VolleyError mVolleyError;
    /**
     * Local body JSON that we need to process
     */
    private Object mJsonResp;

    /**
     * Keeps the original error rather than copying its fields. The body is an untyped Object, so
     * callers cast it to whatever type was parsed. Neither argument is checked for null.
     */
    public C4JSONVolleyError(VolleyError volleyError, Object jsonResp) {
        this.mVolleyError = volleyError;
        this.mJsonResp = jsonResp;
    }

    /**
     * @return  the source volley error object
     */
    public VolleyError getVolleyError() {
        return this.mVolleyError;
    }

    /**
     * @return  a JSON reflected object to process the relevant body of the HTTP error response.
     */
    public Object getJsonResp() {
        return this.mJsonResp;
    }

}
