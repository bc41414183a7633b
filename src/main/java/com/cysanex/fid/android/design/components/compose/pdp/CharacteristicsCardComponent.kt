/*
 * Renders product characteristics as label and value rows in Compose. CharacteristicsListCard
 * draws a header through IconRowComponent and then CharacteristicsList. CharacteristicsList shows
 * at most limit pairs, each through CharacteristicItem with alternating backgrounds. A "see more"
 * link follows when some pairs are hidden and a callback exists. CharacteristicsListDetails shows
 * the whole list. In CharacteristicItem, a value that is a valid URL or an HTML anchor becomes a
 * tappable localized label that reports its target to onLinkClick, unless links are disabled.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.utils.isHtmlAnchor
import com.cysanex.fid.android.design.components.utils.isValidUrl
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMUnderline
import com.cysanex.fid.android.design.theme.m3.body_m

/**
 * The pair's first element is the label and its second is the value; both Texts take weight 1f, so
 * each gets half the row's width.
 */
@Composable
fun CharacteristicItem(
    modifier: Modifier = Modifier,
    highlighted: Boolean,
    characteristic: Pair<String, String>,
    disableLinks: Boolean = false,
    onLinkClick: ((String) -> Unit)? = null,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    if (highlighted) DsColor.blueExtraLight else DsColor.white,
                    RoundedCornerShape(4.dp),
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = characteristic.first,
            modifier = Modifier
                .padding(8.dp)
                .weight(1f),
            style = body_m,
        )

        // Holds the anchor match, or null when the value is not an anchor; its first capture group
        // later becomes the link target.
        val htmlLink = isHtmlAnchor(characteristic.second)
        // With disableLinks set, no link is offered even for a valid URL.
        val hasLink = !disableLinks && (isValidUrl(characteristic.second) || htmlLink != null)
        // Text shown for the value, or passed to the click callback when it is a link
        val linkName = when {
            // Checked first, so with links disabled the raw value is shown as is, anchor markup
            // included.
            disableLinks -> characteristic.second
            // A URL check that passes takes the whole string as the target before any anchor
            // extraction.
            isValidUrl(characteristic.second) -> characteristic.second
            htmlLink != null -> htmlLink.groupValues[1]
            else -> characteristic.second
        }

        // For links, the visible text is the localized click-here string and linkName only reaches
        // the callback. A null onLinkClick leaves the label tappable but inert. Long values are
        // cut with an ellipsis after two lines.
        Text(
            text = if (hasLink) stringResource(id = R.string.non_food_attributes_click_here_url) else linkName,
            modifier = Modifier
                .padding(8.dp)
                .then(
                    if (hasLink) Modifier.clickable { onLinkClick?.invoke(linkName) } else Modifier,
                )
                .weight(1f),
            style = body_m,
            color = if (hasLink) DsColor.primary else Color.Unspecified,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

@Composable
fun CharacteristicsList(
    modifier: Modifier = Modifier,
    characteristics: List<Pair<String, String>>,
    limit: Int,
    disableLinks: Boolean = false,
    onLinkClick: ((String) -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // take(limit) shows everything when limit exceeds the size and throws for a negative
        // limit. Even indexes are highlighted, so rows 0 and 2 are light blue and row 1 is white.
        characteristics.take(limit).forEachIndexed { index, pair ->
            CharacteristicItem(
                highlighted = index % 2 == 0,
                characteristic = pair,
                disableLinks = disableLinks,
                onLinkClick = onLinkClick,
            )
        }
    }
}

@Composable
fun CharacteristicsListCard(
    modifier: Modifier = Modifier,
    iconRes: Int,
    title: String,
    characteristics: List<Pair<String, String>>,
    limit: Int = 3,
    disableLinks: Boolean = false,
    onLinkClick: ((String) -> Unit)? = null,
    onSeeMore: (() -> Unit)? = null,
    seeMoreRes: Int = R.string.see_more,
) {
    // A Spacer with only padding yields a 12dp gap before the header.
    Spacer(modifier = Modifier.padding(top = 12.dp))

    // The header also receives disableLinks, so it follows the same link setting as the rows.
    IconRowComponent(
        title = title,
        iconRes = iconRes,
        disableLinks = disableLinks,
    )

    CharacteristicsList(
        characteristics = characteristics,
        limit = limit,
        disableLinks = disableLinks,
        onLinkClick = onLinkClick,
    )

    // For example, 5 pairs with limit 3 give three rows plus the link, while 3 pairs give no link
    // because nothing is hidden.
    if (characteristics.size > limit && onSeeMore != null) {
        Text(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp)
                .clickable { onSeeMore() },
            text = stringResource(id = seeMoreRes),
            style = bodyMUnderline,
        )

    }

    Spacer(modifier = Modifier.padding(bottom = 12.dp))
}

@Composable
fun CharacteristicsListDetails(
    modifier: Modifier = Modifier,
    characteristics: List<Pair<String, String>>,
    disableLinks: Boolean = false,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // Passing the list's own size as the limit makes take return every pair.
    CharacteristicsList(
        modifier = modifier,
        characteristics = characteristics,
        limit = characteristics.size,
        disableLinks = disableLinks,
        onLinkClick = onLinkClick,
    )
}
