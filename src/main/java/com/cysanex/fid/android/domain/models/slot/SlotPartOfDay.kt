package com.cysanex.fid.android.domain.models.slot

/** The part of the day a slot falls in (morning, afternoon, evening), as the slot sheets filter by it. */
typealias SlotPartOfDay = com.cysanex.fid.android.core.type.ServiceSlotPartOfDay
