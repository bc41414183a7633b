/*
 * Reads the required reference id from saved state and throws a NullPointerException if the key is
 * missing.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import androidx.lifecycle.SavedStateHandle

const val REFERENCE_ID_KEY = "reference_id"

val SavedStateHandle.referenceId: String
    get() = get<String>(REFERENCE_ID_KEY)!!
