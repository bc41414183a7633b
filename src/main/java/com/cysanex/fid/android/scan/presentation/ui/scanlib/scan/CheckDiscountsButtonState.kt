package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan

/**
 * State of the scan screen's "check discounts" button; the UP_TO_DATE ones tell whether the last check found
 * discounts.
 */
enum class CheckDiscountsButtonState {
    ENABLED,
    DISABLED,
    LOADING,
    UP_TO_DATE_WITH_RESULT,
    UP_TO_DATE_WITHOUT_RESULT,
}
