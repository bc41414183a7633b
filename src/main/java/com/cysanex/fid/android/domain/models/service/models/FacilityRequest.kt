package com.cysanex.fid.android.domain.models.service.models

/** The request of a facility lookup: the store's anabel key, under the name the order and checkout callers give it. */
typealias FacilityRequest = AnabelKey
