package com.cysanex.fid.android.domain.utilities

/**
 * Model object representing the error from the Response
 */
data class OneAdError(
    /**
     * To be used to debug only.
     */
    val code: String? = null,
    /**
     * To be used to debug only.
     */
    val reason: String? = null,
    /**
     * To be used to debug only.
     */
    val service: String? = null
)
