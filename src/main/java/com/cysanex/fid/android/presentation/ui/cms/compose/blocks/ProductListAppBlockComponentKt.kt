/*
 * Previews ProductListAppBlockComponent with a sample ProductListAppBlock and an empty product
 * data stream.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose.blocks

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import kotlinx.coroutines.flow.flowOf

/**
 * Unlike the other block previews, this function is public.
 */
@LightDarkPreview
@Composable
fun ProductListAppBlockComponentPreview() {
    // flowOf() with no arguments emits nothing and completes at once, so the component receives no
    // list data. All five callbacks ignore their arguments.
    ProductListAppBlockComponent(
        block = CmsEditorialBlock.ProductListAppBlock(
            templateId = "template-id",
            blockId = 57419,
            code = "Title",
            visible = true,
            listTitle = "Description",
            groupProductRef = "group_6"
        ),
        plpData = flowOf(),
        onPlpClick = { _, _, _, _ -> },
        onWishlistClick = { _, _, _ -> },
        onProductPlpClick = { _, _, _ -> },
        onDeleteClick = { _, _ -> },
        onSeeAllClick = {},
    )
}
