/*
 * Hilt-provided ViewModel that exposes every WebViewAnalytics member by forwarding each call to
 * the injected analytics instance.
 */
package com.cysanex.fid.android.shared.presentation.ui.webview

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewViewModel @Inject constructor(
    analytics: WebViewAnalytics
) : ViewModel(), WebViewAnalytics by analytics
