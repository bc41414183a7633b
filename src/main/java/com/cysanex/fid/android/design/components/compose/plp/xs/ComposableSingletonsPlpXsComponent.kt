/*
 * Holds composable lambdas in one object so the PlpXs component and its previews reuse the same
 * instances rather than building new ones. Empty lambdas give blank top and bottom slot values,
 * and the see-more lambda draws into a row that its caller supplies. Each of the two preview
 * lambdas builds a map from an optional group title to preview items. It passes that map to
 * PlpXsComponent together with slot lambdas from this object, so the previews exercise both the
 * grouped and the ungrouped layout.
 */
package com.cysanex.fid.android.design.components.compose.plp.xs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.button_xxs
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.domain.models.product.plp.generatePlpItemDataForPreview
import unnamed.Placeholder

// Composable lambdas shared by the PlpXs component and its previews.
internal object ComposableSingletonsPlpXsComponent {

    val placeholderContent: @Composable () -> Unit = {
        Placeholder()
    }

    /**
     * Emits no UI, giving a blank value for a top slot.
     */
    val emptyTopContent: @Composable () -> Unit = {
    }

    /**
     * Emits no UI, giving a blank bottom slot.
     */
    val emptyBottomContent: @Composable () -> Unit = {
    }

    /**
     * Runs with a RowScope receiver, so the icon and label sit side by side in the caller's row,
     * and both read the same ds_primary color resource so they always match.
     */
    val seeMoreButtonContent: @Composable RowScope.() -> Unit = {
        val painter = painterResource(R.drawable.ds_ic_symbol_plus)
        val dsPrimary = R.color.ds_primary
        Icon(painter = painter, contentDescription = "Icon voir plus", tint = colorResource(dsPrimary))
        Text(
            text = stringResource(R.string.see_more),
            color = colorResource(dsPrimary),
            style = typography.button_xxs
        )
    }

    val topItemContent: @Composable () -> Unit = {
        Text(
            text = "i am a top item",
            modifier = Modifier.fillMaxWidth().background(DsColor.Red2)
        )
    }

    val bottomItemContent: @Composable () -> Unit = {
        Text(
            text = "i am a bottom item",
            modifier = Modifier.fillMaxWidth().background(DsColor.Green)
        )
    }

    /**
     * mapOf keeps insertion order, so the group keyed "toto" comes before "tata", and the no-op
     * click handler ignores both of its arguments.
     */
    val groupedPreviewContent: @Composable () -> Unit = {
        val plpItems = mapOf(
            "toto" to listOf(
                generatePlpItemDataForPreview("toto"),
                generatePlpItemDataForPreview("titi"),
                generatePlpItemDataForPreview("tutu"),
                generatePlpItemDataForPreview("tata")
            ),
            "tata" to listOf(
                generatePlpItemDataForPreview("to1to"),
                generatePlpItemDataForPreview("ti2ti"),
                generatePlpItemDataForPreview("tu2tu"),
                generatePlpItemDataForPreview("ta2ta")
            )
        )
        PlpXsComponent(
            plpItems = plpItems,
            showTitles = true,
            showSeeMore = true,
            onItemClick = { _, _ -> },
            topContent = topItemContent,
            bottomContent = bottomItemContent
        )
    }

    val firstItemContent: @Composable () -> Unit = {
        Text(text = "THIS IS THE FIRST ITEM")
    }

    val lastItemContent: @Composable () -> Unit = {
        Text(text = "THIS IS THE LAST ITEM")
    }

    /**
     * A single null key stands for one untitled group, matching showTitles set to false, while the
     * first and last item lambdas mark the slot positions.
     */
    val ungroupedPreviewContent: @Composable () -> Unit = {
        val plpItems = mapOf(
            null to listOf(
                generatePlpItemDataForPreview("toto"),
                generatePlpItemDataForPreview("titi"),
                generatePlpItemDataForPreview("tutu"),
                generatePlpItemDataForPreview("tata")
            )
        )
        PlpXsComponent(
            plpItems = plpItems,
            showTitles = false,
            showSeeMore = false,
            onItemClick = { _, _ -> },
            topContent = firstItemContent,
            bottomContent = lastItemContent
        )
    }
}
