/*
 * Turns code-verification navigation events collected from a flow into error notifications on the
 * home page fragment, with one message for each of two failure kinds, and ignores every other
 * event.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.CodeVerificationNavigation
import com.cysanex.fid.android.shared.extension.showNotification
import kotlinx.coroutines.flow.FlowCollector

class ErrorEventCollector(
    private val fragment: HomePageFragment,
) : FlowCollector<CodeVerificationNavigation> {
    /**
     * Called once for each collected value, and delegates so the same mapping can also be called
     * directly.
     */
    override suspend fun emit(value: CodeVerificationNavigation) {
        handleState(value)
    }

    suspend fun handleState(state: CodeVerificationNavigation) {
        // Events other than the two matched instances fall through to the empty else branch and
        // show nothing.
        when (state) {
            CodeVerificationNavigation.CodeVerificationNavigationSecond.INSTANCE -> fragment.showNotification(
                variant = NotificationComponent.Variant.ERROR,
                message = fragment.getString(R.string.generate_code_failed_message)
            )

            CodeVerificationNavigation.CodeVerificationNavigationFirst.INSTANCE -> fragment.showNotification(
                variant = NotificationComponent.Variant.ERROR,
                message = fragment.getString(R.string.error_sent_code_message)
            )

            else -> {}
        }
    }
}
