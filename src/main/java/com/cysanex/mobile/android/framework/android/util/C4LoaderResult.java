/*
 * Carries the outcome of a load as a payload and an error side by side; both may be set, or both
 * may be null.
 */
package com.cysanex.mobile.android.framework.android.util;

/**
 * Holds the result of a load: a payload and/or an error.
 *
 *
 */
public class C4LoaderResult<T> {

    private C4Exception error;

    private T payload;

    public C4LoaderResult() {}

    public C4LoaderResult(T payload) {
        this.payload = payload;
    }

    public C4LoaderResult(C4Exception error) {
        this.error = error;
    }

    public C4LoaderResult(T payload, C4Exception error) {
        this.payload = payload;
        this.error = error;
    }

    public T getPayload() {
        return payload;
    }

    public void setPayload(T payload) {
        this.payload = payload;
    }

    public C4Exception getError() {
        return error;
    }

    public void setError(C4Exception error) {
        this.error = error;
    }

    /**
     * Only the error decides: a result holding both a payload and an error reports true, and an
     * empty result reports false.
     */
    public boolean hasError() {
        return error != null;
    }
}
