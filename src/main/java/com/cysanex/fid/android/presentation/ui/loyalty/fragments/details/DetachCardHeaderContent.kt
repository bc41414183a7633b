/*
 * Builds the trailing action slot for a Compose header: a lambda that shows a more-vert icon while
 * the card is not detached, and whose click sets the caller's confirmation-dialog flag.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.ActionIcon
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.ViewState

private fun DetachCardHeaderContent(
    stateDelegate: State<ViewState>,
    showDetachCardConfirmationDialogDelegate: MutableState<Boolean>,
): @Composable RowScope.() -> Unit {
    // The state is read inside the returned lambda, so a later detach takes effect on
    // recomposition and removes the icon.
    return {
        if (!stateDelegate.value.isCardDetached) {
            val painter = painterResource(R.drawable.baseline_more_vert_24)
            ActionIcon(
                painter,
                contentDescription = "",
                onClick = { showDetachCardConfirmationDialogDelegate.value = true },
            )
        }
    }
};
