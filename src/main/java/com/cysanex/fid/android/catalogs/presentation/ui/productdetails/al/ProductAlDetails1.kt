package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

// No-op action used by ProductAlDetails.
internal val emptyProductAlDetailsAction: () -> Unit = {}
