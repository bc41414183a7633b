package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

// No-op action used by ErrorScreen.
internal val emptyErrorScreenAction: () -> Unit = {}
