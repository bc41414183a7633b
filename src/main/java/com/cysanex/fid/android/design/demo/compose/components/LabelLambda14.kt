/*
 * Adds the "Other" section as a single captioned preview whose content is labelLambda13 from the
 * ComposableSingletons holder, with no spacer before or after it.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object LabelLambda14 {
	@JvmStatic
	@Composable
	fun invoke(item: LazyItemScope) {
	    showBasePreview(
	        "Other  :  Same as a Label but you just have to adapt the color and text\n -LabelLargeFid \n -LabelSmallFidUnavailable\n -LabelSmallWithLinkPreview",
	        ComposableSingletons.LabelComponentKt.instance.labelLambda13
	    )
	}
}
