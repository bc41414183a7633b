/*
 * Renders a preview of HubAppBlockComponent from a minimal HubAppBlock.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose.blocks

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock

@Composable
@LightDarkPreview
private fun HubAppBlockComponentPreview() {
    // Only the identifying fields and type "slider" are set, and no callbacks are passed.
    HubAppBlockComponent(
        block = CmsEditorialBlock.HubAppBlock(
            templateId = "template-id",
            blockId = 57420,
            code = "title",
            visible = true,
            type = "slider",
        )
    )
}
