/*
 * Renders one brand page block as a left-aligned vertical stack of an optional heading, body text
 * and full-width button, with a preview. Each of the three parts appears only when its string is
 * non-null and not blank. A tap on the button calls the caller's onClick. The segment's imageUrl
 * is never read here.
 */
package com.cysanex.fid.android.presentation.ui.brand_page.segments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h2
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPageSegment

@Composable
fun BrandPageBlockSegment(
    modifier: Modifier = Modifier,
    segment: BrandPageSegment.Block,
    onClick: () -> Unit = {},
) {
    // These are copied into local vals so that, after each null-safe check below, the value can be
    // passed on as a non-null String.
    val title = segment.title
    val content = segment.content
    val callToAction = segment.callToAction
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The `== true` comparison turns a null result into false. A null title, "" and "   " are
        // therefore all skipped.
        if (title?.isNotBlank() == true)
            Text(
                text = title,
                style = title_h2,
            )
        if (content?.isNotBlank() == true)
            Text(
                text = content,
                style = bodyM,
            )
        if (callToAction?.isNotBlank() == true)
            // With the default onClick, tapping the button does nothing.
            SmallButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick,
                text = callToAction,
            )
    }
}

@Preview(showBackground = true)
@Composable
private fun BrandPageBlockSegmentPreview() {
    // Empty content hides the body text; no image.
    val block = BrandPageSegment.Block(
        id = "legal",
        title = "Title of the section goes here lorem ipsum dolor sit amet et nascitur dolorem",
        content = "",
        imageUrl = null,
        callToAction = "Call to action",
    )
    OneAppThemeM3 {
        // No onClick is passed here, so the button renders but ignores taps.
        BrandPageBlockSegment(
            modifier = Modifier.padding(16.dp),
            segment = block,
        )
    }
}
