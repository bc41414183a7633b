package com.cysanex.fid.android.domain.models.service.models

/**
 * The request of a facility's details: its Anabel key (the use cases take an AnabelKey).
 */
typealias FacilityRequest = AnabelKey
