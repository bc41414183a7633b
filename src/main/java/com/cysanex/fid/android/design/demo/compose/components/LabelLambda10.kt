/*
 * Renders one entry of the label demo list: a preview block captioned with three component names
 * and given labelLambda9 from the shared ComposableSingletons holder, then a spacer, then a fully
 * configured LabelComboSmallHorizontalLink.
 */
package com.cysanex.fid.android.design.demo.compose.components

import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.label.LabelComboSmallHorizontalLink

internal object LabelLambda10 {
	@JvmStatic
	@Composable
	fun invoke(item: LazyItemScope) {
	    showBasePreview(
	        "Label small combo: \n -LabelComboSmallVerticalLink \n -LabelSmall\n -LabelComboSmallHorizontalLink",
	        ComposableSingletons.LabelComponentKt.instance.labelLambda9
	    )
	    // The Spacer takes 10dp of padding on each side, which separates the preview block from
	    // the live example below it.
	    Spacer(Modifier.padding(10.dp))
	    // Background, link and icon share ds_red_1, while title and description use
	    // ds_brand_white. Tapping the link only writes a debug line under the LinkClick tag.
	    LabelComboSmallHorizontalLink(
	        colorBackground = colorResource(id = R.color.ds_red_1),
	        colorTitle = colorResource(id = R.color.ds_brand_white),
	        colorDescription = colorResource(id = R.color.ds_brand_white),
	        colorLink = colorResource(id = R.color.ds_red_1),
	        drawableStart = R.drawable.ds_ic_promotion_percentage,
	        drawableEnd = R.drawable.ds_ic_circle_plus,
	        textTitle = " 3 achetés = 1 offert",
	        textLink = "Voir la sélection",
	        colorIcon = colorResource(id = R.color.ds_red_1),
	        onClick = { Log.d("LinkClick","*************** Link Click *********************") }
	    )
	}
}
