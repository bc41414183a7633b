/*
 * Draws the slot list's navigation header with a localized title and close-button description. It
 * passes onClose as the header's close-description action.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.m3.navigationHeader
import resources.R

@Composable
internal fun SlotListScreenTopBar(onClose: () -> Unit) {
    navigationHeader(
        title = stringResource(id = R.string.choose_a_slot),
        closeButtonDescription = stringResource(id = R.string.accessibility_close_bottomsheet),
        onCloseDescriptionActionApply = onClose,
    )
}
