/*
 * Turns an Arsenal store banner click into OnArsenalStoreBannerClicked, copying id, gameUrl and
 * gameTitle unchanged, and sends it to the injected actioner.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class ArsenalStoreBannerClickHandler(
    private val actioner: (PhysicalStoreEvent) -> Unit
) : (String, String, String) -> Unit {
    override fun invoke(id: String, gameUrl: String, gameTitle: String) =
        actioner(PhysicalStoreEvent.OnArsenalStoreBannerClicked(id = id, gameUrl = gameUrl, gameTitle = gameTitle))
}
