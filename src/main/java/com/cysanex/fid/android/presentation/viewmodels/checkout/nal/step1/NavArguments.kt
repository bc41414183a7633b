/*
 * Reads the reference id navigation argument from a SavedStateHandle.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import androidx.lifecycle.SavedStateHandle

const val REFERENCE_ID = "reference_id"

/**
 * Throws NullPointerException when the key is absent or stored as null.
 */
val SavedStateHandle.referenceId: String
    get() = this.get<String>(REFERENCE_ID)!!
