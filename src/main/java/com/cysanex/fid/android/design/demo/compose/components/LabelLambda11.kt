/*
 * Composable entry that draws LabelSmallComboUnavailable and nothing else.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.runtime.Composable

internal object LabelLambda11 {
	@JvmStatic
	@Composable
	fun invoke() {
	    LabelSmallComboUnavailable()
	}
}
