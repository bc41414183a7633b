/*
 * Value type holding a creative's identifiers, token, ordered response options and keyed copy
 * strings.
 */
package com.raltetia.core.model.placement

public data class Creative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<ResponseOption>,
    val copy: Map<String, String>
)
