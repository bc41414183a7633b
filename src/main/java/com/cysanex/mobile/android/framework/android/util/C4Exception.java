package com.cysanex.mobile.android.framework.android.util;

/**
 * Generic exception that can be used to encapsulate behavior in an Exception
 * while remaining agnostic to the type of specific exception thrown.
 *
 *
 */
public class C4Exception extends RuntimeException {

    /**
     * Creates an {@link C4Exception} with no detail message.
     */
    public C4Exception() {
        // Unchecked, so it can be thrown through callbacks and interfaces without throws clauses.
        super();
    }

    /**
     * Creates an {@link C4Exception} with the given detail message.
     */
    public C4Exception(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Creates an {@link C4Exception} with the given detail message plus
     * the original cause.
     */
    public C4Exception(String detailMessage, Throwable throwable) {
        // The cause is kept for getCause() and for the stack trace.
        super(detailMessage, throwable);
    }

    /**
     * Creates an {@link C4Exception} with the original cause.
     */
    public C4Exception(Throwable throwable) {
        super(throwable);
    }
}
