package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

/** The id as the APIs compare it: without surrounding blanks and in upper case ("a1qd-151-4000 " gives "A1QD-151-4000"). */
fun normalizeFacilityServiceId(facilityServiceId: FacilityServiceId): String = facilityServiceId.value.trim().uppercase()
