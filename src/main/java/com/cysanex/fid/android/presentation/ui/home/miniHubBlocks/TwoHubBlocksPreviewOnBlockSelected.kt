/*
 * Provides a singleton handler for a selected MiniHubBlocksModel whose invoke body is empty.
 */
package com.cysanex.fid.android.presentation.ui.home.miniHubBlocks

import com.cysanex.fid.android.cms.presentation.models.MiniHubBlocksModel

private object TwoHubBlocksPreviewOnBlockSelected : (MiniHubBlocksModel) -> Unit {
    override fun invoke(it: MiniHubBlocksModel) {}
}
