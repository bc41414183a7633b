package com.cysanex.fid.android.scan.core.constants

/**
 * What a scanner screen reads: product barcodes, loyalty card barcodes, or any barcode.
 */
enum class ScanType {
    PRODUCT,
    LOYALTY_CARD,
    ALL,
}
