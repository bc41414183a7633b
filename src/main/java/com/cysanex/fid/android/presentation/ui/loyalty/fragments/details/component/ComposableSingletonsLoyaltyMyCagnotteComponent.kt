/*
 * Holds composable lambdas as fields of a singleton object, so each is built once and the same
 * instance is reused wherever it is referenced. The button contents render one localized string in
 * the bodyMBold style. The block contents call the cagnotte composables with fixed literal
 * arguments and empty callbacks.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.bodyMBold

object ComposableSingletonsLoyaltyMyCagnotteComponentKt {
    /**
     * The RowScope receiver lets these lambdas fill any slot that expects row-scoped content.
     */
    internal val showHistoryButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.loyalty_balance_show_history), style = bodyMBold)
    }

    internal val manageCardButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.loyalty_balance_manage_card), style = bodyMBold)
    }

    internal val reinitCodeButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.loyalty_balance_reinit_code), style = bodyMBold)
    }

    internal val loadingContent: @Composable () -> Unit = {
        LoyaltyMyCagnotteLoading()
    }

    /**
     * The four trailing empty lambdas make every callback a no-op.
     */
    internal val blockContent: @Composable () -> Unit = {
        LoyaltyMyCagnotteBlock(Modifier, 50.0, false, 12.2, "2024-05-01", true, { }, { }, { }, { })
    }

    /**
     * This is the same call as blockContent except that the first number is negated, 50.0 becoming
     * -50.0.
     */
    internal val negativeBalanceBlockContent: @Composable () -> Unit = {
        LoyaltyMyCagnotteBlock(Modifier, -50.0, false, 12.2, "2024-05-01", true, { }, { }, { }, { })
    }

    internal val cardBlockedContent: @Composable () -> Unit = {
        LoyaltyMyCagnotteCardBlocked { }
    }

    /**
     * The three values given as numbers or a string in blockContent are null here, and the flag
     * that was true is false.
     */
    internal val emptyBlockContent: @Composable () -> Unit = {
        LoyaltyMyCagnotteBlock(Modifier, null, false, null, null, false, { }, { }, { }, { })
    }
}
