/*
 * Renders a CMS hub-app block as a full-width, light-orange card with 8dp rounded corners. Inside,
 * it stacks a heading built from the block's contentId, an optional design line, and a fixed
 * template label. The preview shows the card with sample data inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose.blocks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.Body_l
import com.cysanex.fid.android.design.theme.m3.Body_m
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.Title_h3

@Composable
fun HubAppBlockComponent(
    block: CmsEditorialBlock.HubAppBlock
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = DsColor.orangeExtraLight),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = "Hub: ${block.contentId}",
                style = Title_h3,
                color = DsColor.mainPrimary
            )
            // When design is null, both the spacer and its text are skipped, so the heading sits
            // just one 8dp gap above the template label.
            block.design?.let { design ->
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "Design: $design",
                    style = Body_l,
                    color = DsColor.grey60
                )
            }
            // This gap is always added, so the template label is spaced from whichever text comes
            // before it.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Template: HUB_APP",
                style = Body_m,
                color = DsColor.grey40
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HubAppBlockComponentPreview() {
    // The theme wrapper is needed because the card and text colours and styles come from the
    // design system.
    OneAppThemeM3 {
        HubAppBlockComponent(
            block = CmsEditorialBlock.HubAppBlock(contentId = "hub-preview", design = "default")
        )
    }
}
