/*
 * Composable entry that draws LabelFidAndOther with no arguments.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.runtime.Composable

internal object LabelLambda13 {
	@JvmStatic
	@Composable
	fun invoke() {
	    LabelFidAndOther()
	}
}
