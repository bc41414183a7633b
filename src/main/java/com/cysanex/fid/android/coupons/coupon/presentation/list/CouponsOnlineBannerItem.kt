/*
 * Shows an optional medium-priority warning notice as one item of a lazy list. The notice reads
 * its title, description and action text from string resources, and its action forwards to the
 * label callback. When the flag is false the item emits nothing.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.coupons.R
import com.cysanex.fid.android.design.components.compose.FunctionalNoticeComponent
import com.cysanex.fid.android.design.components.compose.FunctionalNoticePriorityLevel
import com.cysanex.fid.android.design.components.compose.FunctionalNoticeType

/**
 * Both values are fixed at construction, so a change in whether the banner shows needs a new
 * instance from the caller.
 */
internal class CouponsOnlineBannerItem(
        private val shouldDisplayBanner: Boolean,
        private val onLabelActionClicked: () -> Unit) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        if (shouldDisplayBanner) {
            // The strings are resolved only inside the shown branch, so a hidden banner does no
            // resource lookups.
            val title = stringResource(id = R.string.coupons_online_banner_title)
            val description = stringResource(id = R.string.coupons_online_banner_description)
            val actionDescription = stringResource(id = R.string.coupons_online_banner_action)
            FunctionalNoticeComponent(
                    priorityLevel = FunctionalNoticePriorityLevel.Medium(
                            title = title,
                            description = description,
                            actionDescription = actionDescription,
                            onActionClicked = remember(onLabelActionClicked) {
                                // Remembered per callback, so the notice gets the same action
                                // instance across recompositions until onLabelActionClicked
                                // changes.
                                CouponsOnlineBannerLabelAction(
                                        onLabelActionClicked)
                            }),
                    couponsType = FunctionalNoticeType.WARNING)
        }
    }
}
