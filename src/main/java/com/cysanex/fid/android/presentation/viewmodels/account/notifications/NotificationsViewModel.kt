/*
 * Hilt-provided view model that adds no logic: each NotificationsAnalytics call is delegated to
 * the injected implementation.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.notifications

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    analytics: NotificationsAnalytics
) : ViewModel(),
    NotificationsAnalytics by analytics
