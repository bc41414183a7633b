/*
 * Converts a privacy domain object into its presentation model through the shared base mapper.
 */
package com.cysanex.fid.android.presentation.models.mapper

import com.cysanex.fid.android.domain.models.PrivacyDomain
import com.cysanex.fid.android.presentation.models.PrivacyModel
import com.cysanex.fid.android.shared.base.BaseMapper
import javax.inject.Inject

class EntityMapper @Inject constructor() :
    BaseMapper<PrivacyDomain, PrivacyModel>() {

    /**
     * The input is never read, and every result has userDataUsage set to true.
     */
    override fun map(entity: PrivacyDomain): PrivacyModel =
        PrivacyModel(
            userDataUsage = true
        )
}
