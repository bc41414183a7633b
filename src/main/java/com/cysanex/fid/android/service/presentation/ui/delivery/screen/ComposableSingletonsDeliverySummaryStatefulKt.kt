/*
 * Holds fixed item bodies for a lazy delivery summary list: a divider line, a terms title with its
 * description, an address block, a pictogram block, an average delivery time text and a store
 * facility block. Each body is a LazyItemScope lambda held in a field of one object, so it is
 * created once and the same instance is shared by every use. None of them takes parameters. Every
 * value each one shows is either fixed in the code or read from string resources.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.bodyStyle
import com.cysanex.fid.android.design.theme.displayStyleMediumBold
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.model.DeliveryType
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.components.BlockAddress
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.components.BlocPictoComponent
import com.cysanex.fid.android.service.presentation.ui.delivery.screen.components.BlockStoreFacility

object ComposableSingletonsDeliverySummaryStatefulKt {
    // Thin full-width separator line with vertical spacing
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette.color29)
                .height(1.dp)
                .padding(vertical = 24.dp)
        )
    }

    /**
     * Stacks two texts: the title in the primary text color with the medium bold display style,
     * then the description in the body style with no explicit color.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        val titleMessage = stringResource(R.string.delivery_service_summary_delivery_terms)
        Text(
            text = titleMessage,
            color = ColorPalette.textPrimary,
            style = MaterialTheme.typography.displayStyleMediumBold
        )
        Text(
            text = stringResource(R.string.delivery_service_summary_delivery_terms_description),
            style = MaterialTheme.typography.bodyStyle
        )
    }

    /**
     * Passes fixed arguments, true and an empty string, so this block never depends on any state.
     */
    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        BlockAddress(true, "")
    }

    /**
     * Passes fixed arguments true, null and the Clcv delivery type, so the pictogram block is
     * always built for that type here.
     */
    internal val lambda4: @Composable LazyItemScope.() -> Unit = {
        BlocPictoComponent(true, null, DeliveryType.Clcv)
    }

    /**
     * Shows the resource text with Text's defaults, unlike lambda2, which sets its own color and
     * style.
     */
    internal val lambda5: @Composable LazyItemScope.() -> Unit = {
        val duration = stringResource(R.string.delivery_service_summary_average_delivery_time)
        Text(text = duration)
    }

    /**
     * Passes fixed arguments true, 3 and an empty string. Changing them alters every list that
     * shares this item.
     */
    internal val lambda6: @Composable LazyItemScope.() -> Unit = {
        BlockStoreFacility(true, 3, "")
    }
}
