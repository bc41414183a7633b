package com.cysanex.fid.android.presentation.ui.home

/** Handler forwarding to the Home fragment's order help action. */
internal class ShowOrderHelpHandler(
    private val homeFragment: HomePageFragment
) : () -> Unit by homeFragment::showOrderHelp
