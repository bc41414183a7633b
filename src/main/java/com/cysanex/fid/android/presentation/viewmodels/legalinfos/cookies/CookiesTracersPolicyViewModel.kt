/*
 * Exposes the cookies and tracers policy screen's analytics through a view model by forwarding
 * every interface call to the injected implementation.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.cookies

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CookiesTracersPolicyViewModel @Inject constructor(analytics: CookiesTracersPolicyAnalytics) :
    ViewModel(),
    CookiesTracersPolicyAnalytics by analytics {
}
