/*
 * Emits only a Spacer padded by 20dp on each side, which gives blank room between entries of the
 * lazy list of demos.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LabelLambda15 {
	@JvmStatic
	@Composable
	fun invoke(item: LazyItemScope) {
	    Spacer(Modifier.padding(20.dp))
	}
}
