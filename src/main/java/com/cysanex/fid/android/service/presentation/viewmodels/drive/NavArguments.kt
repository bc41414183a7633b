/*
 * Reads the required "anabel" navigation argument from saved state and throws if it is absent.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive

import androidx.lifecycle.SavedStateHandle

const val ANABEL_KEY = "anabel"

val SavedStateHandle.anabel: String
	get() = get<String>("anabel")!!
