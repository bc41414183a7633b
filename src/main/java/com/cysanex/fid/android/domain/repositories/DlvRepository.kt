package com.cysanex.fid.android.domain.repositories

import app.delivery.options.DeliveryOption

/**
 * The delivery options of a basket; DlvRepositoryImpl forwards the id to its DlvDataSource.
 */
interface DlvRepository {

        /**
         * Fetch dlv options
         *
         */
        suspend fun fetchDlvOptions(id: String): Result<List<DeliveryOption>>

}
