package com.cysanex.fid.android.domain.models.scan

/**
 * What a scan reads: the one type the scan screens declare.
 */
typealias ScanType = com.cysanex.fid.android.scan.core.constants.ScanType
