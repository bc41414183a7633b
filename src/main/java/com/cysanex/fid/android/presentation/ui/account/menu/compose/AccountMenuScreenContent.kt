/*
 * Draws the account menu list and, above it, at most one dialog, chosen by two boolean states that
 * the caller owns. The logout flag takes priority over the help flag. The help dialog clears its
 * own flag from either button and sends a confirmation through the same event callback that the
 * list and the logout dialog use.
 */
package com.cysanex.fid.android.presentation.ui.account.menu.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.confirmationDialogComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem

/**
 * Keeps no state of its own: both dialog flags are MutableState values owned by the caller, so
 * writes made here or in the logout dialog recompose every reader of those flags.
 */
internal class AccountMenuScreenContent(
    private val displayLogoutDialog: MutableState<Boolean>,
    private val accountMenuList: List<AccountMenuItem>,
    private val appVersionText: String,
    private val actioner: (AccountMenuEvent) -> Unit,
    private val displayHelpDialog: MutableState<Boolean>,
) {
    /**
     * Called like a function with padding from the surrounding layout; each recomposition reads
     * both flags again to decide which dialog to show.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The list is always drawn and only receives the logout flag; any dialog below is emitted
        // in addition to the list, not in place of it.
        AccountMenuContent(
            modifier = Modifier.padding(paddingValues = paddingValues),
            displayLogoutDialog = displayLogoutDialog,
            lazyListData = accountMenuList,
            appVersionText = appVersionText,
            actioner = actioner,
        )
        // When both flags are true, only the logout dialog is shown; the help flag stays true, so
        // the help dialog appears once the logout flag turns false.
        if (displayLogoutDialog.value) {
            oneAppThemeM3 {
                AccountMenuLogoutDialogContent(actioner = actioner, displayLogoutDialog = displayLogoutDialog)
            }
        } else if (displayHelpDialog.value) {
            // Both dialogs are wrapped in the same theme call, so they get the same styling
            // whether or not the list itself uses it.
            oneAppThemeM3 {
                // The remember keys keep each button lambda the same across recompositions until
                // the flag state or the callback object changes.
                confirmationDialogComponent(
                    dialogData = DialogData.ConfirmationDialogData(
                        title = stringResource(R.string.account_menu_screen_view_support_dialog_title),
                        message = stringResource(R.string.account_menu_screen_view_support_dialog_message),
                        confirmationText = stringResource(R.string.account_menu_screen_view_support_dialog_confirmation_button),
                        cancellationText = stringResource(R.string.account_menu_screen_view_support_dialog_cancellation_button),
                        onConfirmationClick = remember(displayHelpDialog, actioner) {
                            {
                                // The flag is cleared before the event is sent, so the dialog is
                                // already marked as closed when the handler runs.
                                displayHelpDialog.value = false
                                // Dismissing with the cancel button only hides the dialog; this
                                // confirm button is the only path here that sends the support
                                // event.
                                actioner(AccountMenuEvent.SupportDialogConfirmation)
                            }
                        },
                        onCancellationClick = remember(displayHelpDialog) {
                            { displayHelpDialog.value = false }
                        },
                    )
                )
            }
        }
    }
}
