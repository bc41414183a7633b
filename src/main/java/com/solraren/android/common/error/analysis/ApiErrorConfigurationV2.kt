/*
 * Holds the V2 API-error capture configuration: an enabled flag that is false by default, plus
 * collection rules. Each rule pairs nullable endpoint, status code and content type fields with
 * capture flags and with lists of body attribute paths and custom headers, each optionally tagged
 * with an ApiErrorsType.
 */
package com.solraren.android.common.error.analysis

class ApiErrorConfigurationV2(
    val enabled: Boolean = false,
    val collectionRules: List<CollectionRule>,
) {
    enum class ApiErrorsType(val value: String) {
        REQUEST("request"),
        RESPONSE("response"),
        REQUEST_RESPONSE("request-response");

        companion object {
            /**
             * Matching is by exact string, so an unknown or differently cased value such as
             * "Request" returns null.
             */
            fun fromValue(value: String): ApiErrorsType? {
                return entries.find { it.value == value }
            }
        }

        override fun toString(): String {
            return value
        }
    }

    data class BodyAttributePath(
        val path: String,
        val encrypted: Boolean,
        val primary: Boolean,
        val type: ApiErrorsType?,
    )

    data class CustomHeader(
        val headerName: String,
        val encrypted: Boolean,
        val type: ApiErrorsType?,
    )

    class CollectionRule(
        val endpoint: String?,
        val statusCode: Int?,
        val contentType: String?,
        val captureRequest: Boolean,
        val captureResponse: Boolean,
        val captureErrors: Boolean,
        val bodyAttributePaths: List<BodyAttributePath>,
        val customHeaders: List<CustomHeader>,
    )
}
