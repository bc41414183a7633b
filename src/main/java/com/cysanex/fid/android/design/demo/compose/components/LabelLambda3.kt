/*
 * Composable entry that draws LabelSmallUnavailablePreview with no arguments.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.runtime.Composable

internal object LabelLambda3 {
	@JvmStatic
	@Composable
	fun invoke() {
	    LabelSmallUnavailablePreview()
	}
}
