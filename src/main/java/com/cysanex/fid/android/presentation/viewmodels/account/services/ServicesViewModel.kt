/*
 * Hilt-provided view model that adds no logic, delegating each ServicesAnalytics call to the
 * injected object.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.services

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServicesViewModel @Inject constructor(
    analytics: ServicesAnalytics
) : ViewModel(),
    ServicesAnalytics by analytics
