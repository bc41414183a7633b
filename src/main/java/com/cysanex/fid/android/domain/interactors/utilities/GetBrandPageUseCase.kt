package com.cysanex.fid.android.domain.interactors.utilities

import com.cysanex.fid.android.domain.utilities.brandpage.BrandPage
import kotlinx.coroutines.flow.Flow

/**
 * A brand page by its id; each emission carries its own Result, so single items can fail.
 */
interface GetBrandPageUseCase {
    suspend operator fun invoke(brandPageId: String): Flow<Result<BrandPage>>
}
