/*
 * Renders a product detail block: spaced icon-and-title row, body text clipped to maxLines with an
 * ellipsis, an optional "See more" link and a divider. The body text reports after each layout
 * whether it overflowed. That flag is stored in remembered state, and a change in it recomposes
 * the function to reveal the link. The elements are emitted as siblings with no container of their
 * own, so the caller's layout arranges them.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.bodyMUnderline

@Composable
fun DetailInfoItemRow(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    content: String,
    color: Color,
    maxLines: Int = 4,
    onSeeMore: (() -> Unit)? = null,
    expanded: Boolean = false,
    showDivider: Boolean = true
) {
    // Starts false, so the link is absent on the first frame; it is written from the text layout
    // callback and read below, so a change triggers recomposition.
    val hasOverflow = remember { mutableStateOf(false) }

    Spacer(modifier = Modifier.padding(top = 16.dp))

    // The caller's modifier applies only to this row, not to the body text, link or divider.
    IconRowComponent(
        modifier = modifier,
        title = title,
        icon = icon,
        rotateIcon = false
    )

    // With the default of four lines, text needing a fifth line is cut with an ellipsis and
    // hasVisualOverflow reports true.
    Text(
        text = content,
        modifier = Modifier.padding(top = 16.dp),
        color = color,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = {result ->
            hasOverflow.value = result.hasVisualOverflow
        },
        style = body_m
    )

    // "See more" only appears if the content overflows
    // or if we're explicitly told to show it
    if (hasOverflow.value || expanded) {
        // Without a callback no link is shown, even when expanded is true.
        onSeeMore?.let {
            Text(
                text = stringResource(R.string.see_more),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable { it() },
                color = DsColor.mainPrimary,
                style = bodyMUnderline
            )
        }
    }

    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 16.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DetailInfoItemRowPreview() {
    // The preview keeps the defaults: four lines, no callback and a divider, so no link appears.
    DetailInfoItemRow(
        icon = R.drawable.ic_freshness_garantee,
        title = "Freshness Guaranteed",
        content = "This product is guaranteed to be fresh for 7 days.",
        color = DsColor.mainPrimary
    )
}
