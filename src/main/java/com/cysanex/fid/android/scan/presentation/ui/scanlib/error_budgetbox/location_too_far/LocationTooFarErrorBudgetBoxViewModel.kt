/*
 * Hilt-injected view model that exposes every ScanlibAnalytics member by forwarding each call to
 * the injected instance, and keeps no state of its own.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.location_too_far

import androidx.lifecycle.ViewModel

import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class LocationTooFarErrorBudgetBoxViewModel @Inject constructor(
    scanlibAnalytics: ScanlibAnalytics
) : ViewModel(), ScanlibAnalytics by scanlibAnalytics
