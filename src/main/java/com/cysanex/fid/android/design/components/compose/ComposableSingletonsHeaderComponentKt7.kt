/*
 * Renders a BottomSheetHeaderComponent from resource ids, using the retry title string and the
 * close drawable, with a click handler that does nothing.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable
import app.design.config.R

internal object ComposableSingletonsHeaderComponentKt7 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BottomSheetHeaderComponent(
            headerTitle = R.string.retry_title,
            headerIcon = R.drawable.ds_ic_close,
            onClick = ComposableSingletonsHeaderComponentKt7Lambda1,
        )
    }
}
