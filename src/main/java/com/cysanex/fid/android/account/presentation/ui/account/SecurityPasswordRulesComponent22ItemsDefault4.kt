/*
 * Draws one password-rule cell of a lazy grid for a given index. invoke forwards to itemContent,
 * which builds a dirty mask from the caller's change flags and the composer's own checks. When
 * that mask and the composer both allow it, the cell is skipped. Otherwise the element is cast to
 * a SecurityPasswordRule and rendered with its error state from newPasswordState, inside a
 * replaceable group and optional trace events.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.cysanex.fid.android.account.domain.interactors.user.SecurityPasswordRule
import com.cysanex.fid.android.account.presentation.viewmodels.account.NewPasswordUiState

class SecurityPasswordRulesComponent22ItemsDefault4(
    private val items: Array<Any?>,
    private val newPasswordState: NewPasswordUiState,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    public fun itemContent(
        `$this$items`: LazyGridItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        var `$dirty`: Int
        // The composer is asked only when the caller leaves these bits clear; it ORs in 4 if the
        // scope changed, else 2.
        if ((`$changed` and 14) == 0) {
            `$dirty` = (if (`$composer`.changed(`$this$items`)) 4 else 2) or `$changed`
        } else {
            `$dirty` = `$changed`
        }
        // The index gets the same treatment: 32 if it changed, 16 if not.
        if ((`$changed` and 112) == 0) {
            `$dirty` = `$dirty` or (if (`$composer`.changed(index)) 32 else 16)
        }
        // Skips recomposition when neither the item scope nor the index changed.
        if ((`$dirty` and 731) == 146 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Both the trace start and the trace end are guarded by the same tracing check.
            if (isTraceInProgress()) {
                traceEventStart(
                    407562193,
                    `$dirty`,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:527)"
                )
            }
            // Each element must be a SecurityPasswordRule; any other element makes this cast
            // throw.
            var securityRule: SecurityPasswordRule = items[index] as SecurityPasswordRule
            // This group has to be closed by the matching endReplaceableGroup once the rule is
            // drawn.
            `$composer`.startReplaceableGroup(-1604128153)
            showSecurityPasswordRuleComponent(securityRule,
                newPasswordState.getRuleErrorState(securityRule),
                null,
                `$composer`,
                0,
                4
            )
            `$composer`.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    public override operator fun invoke(
        p1: LazyGridItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) {
        itemContent(p1, p2, p3, p4)
        return Unit
    }
}
