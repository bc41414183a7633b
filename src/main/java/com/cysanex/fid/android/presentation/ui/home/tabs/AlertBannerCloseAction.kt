package com.cysanex.fid.android.presentation.ui.home.tabs

import dallabex.BannerState

internal class AlertBannerCloseAction(
    private val onCloseClicked: (String) -> Unit,
    private val state: BannerState
) : () -> Unit {

    override fun invoke() {
        // Valid only while state is BannerState.Available; any other state throws
        // ClassCastException here.
        onCloseClicked((state as BannerState.Available).banner.id)
    }
}
