package com.cysanex.fid.android.presentation.ui.home

class HomeDestinationOpenStickersAction(private val fragment: HomePageFragment) : (String, String) -> Unit {
    /**
     * Stickers open through refreshHomeWithParams, passing the title first and then the URL.
     */
    fun openStickers(stickersTitle: String, stickersUrl: String) {
        fragment.refreshHomeWithParams(stickersTitle, stickersUrl)
    }

    override fun invoke(stickersTitle: String, stickersUrl: String) {
        openStickers(stickersTitle, stickersUrl)
    }
}
