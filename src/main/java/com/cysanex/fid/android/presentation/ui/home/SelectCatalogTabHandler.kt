package com.cysanex.fid.android.presentation.ui.home

/** Handler forwarding a boolean flag to the Home fragment's catalog tab selection. */
internal class SelectCatalogTabHandler(
    private val homeFragment: HomePageFragment
) : (Boolean) -> Unit by homeFragment::selectCatalogTab
