package com.cysanex.fid.android.catalogs.presentation.ui.clp

// Page count supplier for the tutorial pager state
internal val tutorialPageCount: () -> Int = { 3 }
