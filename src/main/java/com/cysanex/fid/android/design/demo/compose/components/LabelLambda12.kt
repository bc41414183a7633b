/*
 * Unavailable counterpart of the small combo demo: a captioned preview given labelLambda11, a
 * 10dp-padded spacer, then LabelComboSmallHorizontalLinkUnavailable with the same icons and texts
 * as the available version.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.label.LabelComboSmallHorizontalLinkUnavailable

internal object LabelLambda12 {
	@JvmStatic
	@Composable
	fun invoke(item: LazyItemScope) {
	    showBasePreview(
	        "Label small combo unavailable: \n -LabelComboSmallVerticalLinkUnavailable \n -LabelSmallUnavailable\n -LabelComboSmallHorizontalLinkUnavailable",
	        ComposableSingletons.LabelComponentKt.instance.labelLambda11
	    )
	    Spacer(modifier = Modifier.padding(10.dp))
	    // Unlike the available variant, no colours are passed here. onClick is an empty lambda, so
	    // tapping the link does nothing.
	    LabelComboSmallHorizontalLinkUnavailable(
	        drawableStart = R.drawable.ds_ic_promotion_percentage,
	        drawableEnd = R.drawable.ds_ic_circle_plus,
	        textTitle = " 3 achetés = 1 offert",
	        textLink = "Voir la sélection",
	        onClick = {}
	    )
	}
}
