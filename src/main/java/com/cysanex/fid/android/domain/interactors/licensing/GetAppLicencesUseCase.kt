/*
 * Exposes the open-source licence list as one suspend call backed by the injected parser.
 */
package com.cysanex.fid.android.domain.interactors.licensing

import android.content.Context
import com.cysanex.fid.android.utils.OssLicense
import com.cysanex.fid.android.utils.OssLicenseParser
import javax.inject.Inject

class GetAppLicencesUseCase @Inject constructor(
    private val ossLicenseParser: OssLicenseParser,
) {
    /**
     * Exceptions from parse become a failed Result instead of propagating.
     */
    suspend operator fun invoke(context : Context): Result<List<OssLicense>> = runCatching {
        ossLicenseParser.parse(context)
    }
}
