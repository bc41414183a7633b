/*
 * A suspend call that returns either null or a lookup from String to nullable
 * CrfAnniversaryOverriddenFields.
 */
package com.cysanex.fid.android.domain.interactors.remoteconfig

import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields

interface GetCrfAnniversaryFieldsUseCase : suspend () -> ((String) -> CrfAnniversaryOverriddenFields?)?
