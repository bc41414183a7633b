/*
 * Keeps composable lambdas as fixed values, so each is created once and callers reuse the same
 * instance instead of building a new lambda. The two section headers run inside a lazy list item
 * scope and render a localized title with 16 dp of vertical padding in the bold large body style.
 * The previews feed the list screen the shared fake list for both content lists, an empty
 * selection set and no-op callbacks. They report a total of twice the fake list's size, for
 * example 6 when the list holds 3 entries. They differ only in the dialog argument: null gives the
 * plain screen, and a confirmation dialog built from localized clear-all, delete and cancel
 * strings shows the dialog over it. A separate preview draws the empty-state screen with the same
 * doubled count.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.DialogComponentData
import com.cysanex.fid.android.design.theme.m3.body_l_bold
import com.cysanex.fid.android.domain.models.shopperagent.previewFakeList
import com.cysanex.fid.android.shared.R

/**
 * Composable lambdas shared by the shopper agent list screen and its previews.
 */
object ComposableSingletonsShopperAgentListScreen {
    // Header of the selected items section
    internal val `lambda$624610063`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.shopper_agent_item_selected_title),
            modifier = Modifier.padding(vertical = 16.dp),
            style = body_l_bold
        )
    }

    // Header of the selected recipes section
    internal val `lambda$_388329658`: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.shopper_agent_recipe_selected_title),
            modifier = Modifier.padding(vertical = 16.dp),
            style = body_l_bold
        )
    }

    /**
     * The body is empty, so calling this lambda emits no UI, and any composable slot that receives
     * it stays blank.
     */
    internal val `lambda$_2057738197`: @Composable () -> Unit = {
    }

    // Preview of the list screen without a dialog
    internal val `lambda$_219908565`: @Composable () -> Unit = {
        ShopperAgentListScreen(
            SnackbarHostState(),
            previewFakeList,
            2 * previewFakeList.size,
            previewFakeList,
            emptySet(),
            null,
            {},
            {},
            {},
            null,
            null,
            {}
        )
    }

    // Preview of the list screen with the clear-all confirmation dialog
    internal val `lambda$865104339`: @Composable () -> Unit = {
        val context = LocalContext.current
        ShopperAgentListScreen(
            SnackbarHostState(),
            previewFakeList,
            2 * previewFakeList.size,
            previewFakeList,
            emptySet(),
            DialogComponentData.ConfirmationDialogData(
                context.getString(R.string.shopper_agent_clear_title_all_message),
                context.getString(R.string.shopper_agent_clear_subtitle_all_message),
                context.getString(R.string.general_delete),
                context.getString(R.string.general_cancel),
                {},
                {}
            ),
            {},
            {},
            {},
            null,
            null,
            {},
            {}
        )
    }

    // Preview of the empty list screen
    internal val `lambda$_1168396810`: @Composable () -> Unit = {
        ShopperAgentListEmptyScreen(
            Modifier,
            SnackbarHostState(),
            previewFakeList.size * 2,
            {}
        )
    }
}
