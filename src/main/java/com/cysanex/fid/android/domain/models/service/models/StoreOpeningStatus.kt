package com.cysanex.fid.android.domain.models.service.models

/**
 * Where a store stands today against its opening hours and exceptional openings or closings.
 */
enum class StoreOpeningStatus {
    UNKNOWN,
    BEFORE,
    OPEN,
    AFTER,
    CLOSE,
    CLOSE_OPEN_TODAY,
    CLOSE_TO_EXCEPTIONAL_CLOSING,
    CLOSE_TO_EXCEPTIONAL_OPENING,
    NOT_SELECTED
}
