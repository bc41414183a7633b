package com.cysanex.fid.android.scan.presentation.ui.scanlib.validation

/**
 * Which check of the Scan & Go store validation is shown: the customer has no loyalty card, or the store's self-scanning
 * service is to be confirmed.
 */
enum class ValidationScanlibScreenType {
    NO_FID_CARD_SCREEN,
    SCANLIB_SERVICE_SCREEN,
}
