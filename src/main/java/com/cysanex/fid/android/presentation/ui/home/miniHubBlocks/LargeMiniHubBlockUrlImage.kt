/*
 * Wraps a MiniHubBlocksModel as a no-argument function that returns its urlImage, read on each
 * invoke and possibly null.
 */
package com.cysanex.fid.android.presentation.ui.home.miniHubBlocks

import com.cysanex.fid.android.cms.presentation.models.MiniHubBlocksModel

private class LargeMiniHubBlockUrlImage(
    private val miniHubBlocksModel: MiniHubBlocksModel,
) : () -> String?{
    override fun invoke(): String? {
        return miniHubBlocksModel.urlImage
    }
}
