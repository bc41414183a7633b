/*
 * Device capability helpers: the supported ABIs without blank entries, and NFC checks based on the
 * system NFC service's default adapter.
 */
package com.cysanex.fid.android.shared.extension

import android.content.Context
import android.nfc.NfcManager
import android.os.Build

val supportAbis: List<String> get() = Build.SUPPORTED_ABIS.filterNot { it.isBlank() }

fun Context.isNFCEnabled(): Boolean {
    val manager = getSystemService(Context.NFC_SERVICE) as NfcManager?
    val adapter = manager?.defaultAdapter
    // A device with NFC hardware turned off returns false.
    return adapter != null && adapter.isEnabled
}

fun Context.isNfcSupported(): Boolean = getSystemService(Context.NFC_SERVICE)
    .let { it as NfcManager? }?.defaultAdapter != null
