package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

// Values collected while the view is started are ignored.
private val collectWhileStartedAction2: suspend (Any?) -> Unit = {}
