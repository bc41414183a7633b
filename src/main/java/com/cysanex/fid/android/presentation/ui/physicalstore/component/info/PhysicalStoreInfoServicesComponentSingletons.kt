/*
 * Gathers composable lambdas for the services part of the store info: a sample service item, the
 * see-all button text, a loading placeholder for the service icon, and the services title. Because
 * each is a field of an object, the same lambda instance is returned on every access.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.info

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.skydoves.landscapist.glide.GlideImageState

object PhysicalStoreInfoServicesComponentSingletons {
    internal val servicesItemComponent: @Composable () -> Unit = {
        PhysicalStoreInfoServicesItemComponent(
            serviceName = "Drive Retrait Parking",
            serviceIconUrl = "url",
        )
    }
    /**
     * A RowScope receiver lets this text be passed where row content is expected, such as a button
     * slot.
     */
    internal val seeAllButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.home_fid_header_see_all),
            color = DsColor.primary,
            style = bodyMBold,
        )
    }
    /**
     * Matches the Glide image state Loading callback, so it draws while an icon loads. The box
     * fills its parent and always shows a light gray placeholder with a shimmer in the primary
     * color.
     */
    internal val serviceIconPlaceholder: @Composable BoxScope.(GlideImageState.Loading) -> Unit = {
        Box(
            modifier = Modifier
                .matchParentSize()
                .placeholder(
                    visible = true,
                    color = Color.LightGray,
                    highlight = PlaceholderHighlight.shimmer(highlightColor = DsColor.primary),
                ),
        )
    }
    /**
     * Wraps the title component, which takes no arguments, so it can be passed around as a plain
     * composable value.
     */
    internal val servicesTitleComponent: @Composable () -> Unit = {
        PhysicalStoreInfoServicesTitleComponent()
    }
}
