package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreInfo
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningStatus
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningTimeRange
import com.cysanex.fid.android.shared_core.util.DateUtil

/**
 * The store's opening today: whether it is open now (null when its hours are unknown), whether it
 * takes the price checker, and today's first opening and last closing time.
 */
fun Store.buildOpeningInfo(): StoreInfo {
    val today = getValidOpeningHour()?.let { getOpenings(it).getOrNull(DateUtil.getIndexOfToday()) }.orEmpty()
    val status = getTodayStoreOpeningStatus()
    return StoreInfo(
        isStoreOpen = if (status == StoreOpeningStatus.UNKNOWN) null else status == StoreOpeningStatus.OPEN,
        isCompatibleWithDallaBex = isStoreCompatibleWithDallaBex(),
        openingTimeRange = StoreOpeningTimeRange(
            startTime = today.firstOrNull()?.beginTime?.let { runCatching { DateUtil.hourSimpleDateFormat.parse(it) }.getOrNull() },
            endTime = today.lastOrNull()?.endTime?.let { runCatching { DateUtil.hourSimpleDateFormat.parse(it) }.getOrNull() },
        ),
    )
}
