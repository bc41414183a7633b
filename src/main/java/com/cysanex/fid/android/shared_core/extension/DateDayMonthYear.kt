package com.cysanex.fid.android.shared_core.extension

import com.cysanex.fid.android.shared_core.util.DateUtil

/** An API date ("2026-12-31", with or without a time) as day/month/year ("31/12/2026"); kept as is when it does not parse. */
fun String.formatDateDayMonthYear(): String = DateUtil.stringToDateFormatSlash(this)
