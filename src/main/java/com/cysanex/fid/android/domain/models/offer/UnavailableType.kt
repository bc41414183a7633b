package com.cysanex.fid.android.domain.models.offer

/** How the unavailable offers of a list are set out: after the available ones, or gathered in one folded list at its top. */
enum class UnavailableType {
    DEFAULT,
    HEADER_LIST
}
