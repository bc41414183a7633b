/*
 * Holds the API error collection settings: an enabled flag, false by default, and a list of
 * collection rules. Each rule has an optional name, status code and message, request and response
 * toggles, and lists of body attribute paths and custom headers, each tagged with an optional
 * ApiErrorsType.
 */
package com.solraren.android.core.communication.error.analysis

/**
 * Represents the API error configuration v2.
 */
public class ApiErrorConfigurationV2(
    public val enabled: Boolean = false,
    public val collectionRules: List<CollectionRule>,
) {
    public data class BodyAttributePath(
        val path: String,
        val encrypted: Boolean,
        val primary: Boolean,
        val type: ApiErrorsType?,
    )

    public enum class ApiErrorsType(public val value: String) {
        REQUEST("request"),
        RESPONSE("response"),
        REQUEST_RESPONSE("request-response"),
        ;

        override fun toString(): String = value

        public companion object {
            /**
             * The lookup is an exact, case-sensitive match on value. For example,
             * "request-response" gives REQUEST_RESPONSE, while "Request" or an empty string gives
             * null.
             */
            public fun fromValue(value: String): ApiErrorsType? {
                return entries.firstOrNull { it.value == value }
            }
        }
    }

    public class CollectionRule(
        public val name: String?,
        public val statusCode: Int?,
        public val message: String?,
        public val requestEnabled: Boolean,
        public val responseEnabled: Boolean,
        public val encrypted: Boolean,
        public val bodyAttributePaths: List<BodyAttributePath>,
        public val customHeaders: List<CustomHeader>,
    )

    public data class CustomHeader(
        val headerName: String,
        val encrypted: Boolean,
        val type: ApiErrorsType?,
    )
}
