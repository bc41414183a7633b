/*
 * Shows the app environment's banner as one lazy-list entry by calling the EnvironmentBanner
 * composable on the given AppEnvironment.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.shared.util.environment.AppEnvironment

class EnvironmentBannerItem(
    private val environment: AppEnvironment
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        environment.EnvironmentBanner()
    }
}
