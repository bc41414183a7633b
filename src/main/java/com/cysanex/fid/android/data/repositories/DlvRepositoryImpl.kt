package com.cysanex.fid.android.data.repositories

import app.delivery.options.DeliveryOption
import com.cysanex.fid.android.data.datasource.DlvDataSource
import com.cysanex.fid.android.domain.repositories.DlvRepository
import javax.inject.Inject

/**
 * The delivery options of a basket, as the delivery BFF offers them.
 */
class DlvRepositoryImpl @Inject constructor(
    private val dlvDataSource: DlvDataSource,
) : DlvRepository {

    override suspend fun fetchDlvOptions(id: String): Result<List<DeliveryOption>> =
        dlvDataSource.fetchDlvOptions(id)
}
