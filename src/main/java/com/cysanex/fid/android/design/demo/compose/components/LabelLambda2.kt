/*
 * Opens the small label section with a 20dp-padded spacer, then a preview captioned with three
 * label names and given labelLambda1.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LabelLambda2 {
	@JvmStatic
	@Composable
	fun invoke(item: LazyItemScope) {
	    // Here the spacing comes before the preview, not between the preview and the example as in
	    // later sections.
	    Spacer(Modifier.padding(20.dp))
	    showBasePreview(
	        "Label small : \n -LabelSmallPromo \n -LabelSmallIcon\n -LabelSmallWithLinkPreview",
	        ComposableSingletons.LabelComponentKt.instance.labelLambda1
	    )
	}
}
