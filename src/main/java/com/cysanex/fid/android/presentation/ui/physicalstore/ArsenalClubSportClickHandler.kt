package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class ArsenalClubSportClickHandler(
    private val actioner: (PhysicalStoreEvent) -> Unit
) : (String, String, String) -> Unit {
    /**
     * fromJOBanner is true only when id equals exactly "PrimesJO", and the match is
     * case-sensitive. The other values pass through unchanged.
     */
    override fun invoke(id: String, gameUrl: String, gameTitle: String) =
        actioner(
            PhysicalStoreEvent.OnArsenalGameBannerClicked(
                id = id,
                gameUrl = gameUrl,
                gameTitle = gameTitle,
                fromJOBanner = id == "PrimesJO",
            ),
        )
}
