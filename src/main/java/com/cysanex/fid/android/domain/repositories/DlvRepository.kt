package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.data.datasource.DlvDataSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as one shared instance; fetchDlvOptions just forwards the id to dataSource.
 */
@Singleton
class DlvRepository @Inject constructor(private val dataSource: DlvDataSource) {

        /**
         * Fetch dlv options
         *
         */
        suspend fun fetchDlvOptions(id: String) = dataSource.fetchDlvOptions(id)

}
