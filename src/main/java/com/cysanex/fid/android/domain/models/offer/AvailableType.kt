package com.cysanex.fid.android.domain.models.offer

/** How the available offers of a list are set out: one after the other, or under a header per department. */
enum class AvailableType {
    DEFAULT,
    WITH_DEPARTMENTS
}
