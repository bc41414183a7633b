package com.cysanex.fid.android.domain.interactors.service

import com.cysanex.fid.android.domain.models.service.models.StoreService

interface GetDriveServiceUseCase {
    suspend operator fun invoke(date: String, shouldEnableDriveSearch: Boolean): Result<StoreService>
}
