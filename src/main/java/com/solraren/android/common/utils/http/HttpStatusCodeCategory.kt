package com.solraren.android.common.utils.http

/**
 * Each entry except UNDEFINED matches one standard HTTP status class, named by its first digit.
 */
public enum class HttpStatusCodeCategory {
    /**
     * Informational responses (100 to 199).
     */
    INFORMATIONAL,

    /**
     * Successful responses (200 to 299).
     */
    SUCCESS,

    /**
     * Redirection messages (300 to 399).
     */
    REDIRECTION,

    /**
     * Client error responses (400 to 499).
     */
    CLIENT_ERROR,

    /**
     * Server error responses (500 to 599).
     */
    SERVER_ERROR,

    /**
     * Undefined responses.
     */
    UNDEFINED,
}
