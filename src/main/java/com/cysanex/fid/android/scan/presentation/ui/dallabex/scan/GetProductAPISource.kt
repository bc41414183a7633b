package com.cysanex.fid.android.scan.presentation.ui.dallabex.scan

/**
 * The product API the price checker asks for a scanned product: the store product API, or the legacy one. Picked in
 * the debug source sheet; otherwise the remote config decides.
 */
enum class GetProductAPISource {
    REGULAR,
    LEGACY,
}
