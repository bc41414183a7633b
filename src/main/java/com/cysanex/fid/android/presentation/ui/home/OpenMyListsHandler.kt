package com.cysanex.fid.android.presentation.ui.home

/** Handler forwarding to the Home fragment's open-my-lists action. */
internal class OpenMyListsHandler(
    private val homeFragment: HomePageFragment
) : () -> Unit by homeFragment::openMyLists
