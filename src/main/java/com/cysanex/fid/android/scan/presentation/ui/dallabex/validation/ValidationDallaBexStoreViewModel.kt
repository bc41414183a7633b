package com.cysanex.fid.android.scan.presentation.ui.dallabex.validation

import androidx.lifecycle.ViewModel

import com.cysanex.fid.android.scan.presentation.ui.dallabex.analytics.DallaBexAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Every DallaBexAnalytics call forwards to the injected instance; this view model keeps no
 * state.
 */
@HiltViewModel
internal class ValidationDallaBexStoreViewModel @Inject constructor(
    analytics: DallaBexAnalytics,
) : ViewModel(), DallaBexAnalytics by analytics
