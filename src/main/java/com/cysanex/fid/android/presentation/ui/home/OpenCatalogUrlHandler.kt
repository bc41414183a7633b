package com.cysanex.fid.android.presentation.ui.home

/** Handler forwarding a URL to the Home fragment. */
internal class OpenCatalogUrlHandler(
    private val homeFragment: HomePageFragment
) : (String) -> Unit by homeFragment::openCatalogUrl
