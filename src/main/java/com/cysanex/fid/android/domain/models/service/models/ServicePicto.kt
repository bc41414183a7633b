/*
 * Holds the url string of a service's picto, which defaults to empty when none is given.
 */
package com.cysanex.fid.android.domain.models.service.models

data class ServicePicto(
    val url: String = ""
)
