package com.cysanex.fid.android.design.components.compose.pdp

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMUnderline
import com.cysanex.fid.android.design.theme.m3.body_l

/**
 * A card displaying a description with an optional title and "See more" action.
 *
 * This component shows a description with the following features:
 * 
 * - Icon and title row at the top
 * - Text content with configurable maximum lines
 * - "See more" text that appears only when the content overflows
 * - Optional click handler for the "See more" action
 * 
 * The component is designed specifically for product description display and 
 * automatically handles text overflow detection through the onTextLayout callback.
 *
 * @param modifier Modifier to be applied to the card container.
 * @param title Optional title displayed in the icon row at the top.
 * @param content Main description text content to be displayed in the card.
 * @param seeMoreText String resource ID for the "See more" text, defaults to see_more resource.
 * @param maxLines Maximum number of lines to display before showing overflow indicator.
 * @param onSeeMoreClick Optional click handler for the "See more" action. If null, the "See more" text is not shown.
 */
@Composable
fun DescriptionCardComponent(
    modifier: Modifier = Modifier,
    title: String? = stringResource(id = R.string.description_card_component_title),
    content: String,
    @StringRes seeMoreText: Int = R.string.see_more,
    maxLines: Int = 4,
    onSeeMoreClick: (() -> Unit)? = null
) {
    // Starts false and is only set from the text layout callback below. It is not keyed on
    // content, but each new layout overwrites it.
    var seeMoreVisible by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = modifier
            .border(1.dp, DsColor.grey60, RoundedCornerShape(8.dp))
            .padding(12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IconRowComponent(
            title = title,
            trailingIcon = R.drawable.ic_description
        )

        // The layout result reports overflow once the text needs more than maxLines lines. Writing
        // that flag into state recomposes the card, so "See more" appears just after the first
        // layout.
        Text(
            modifier = Modifier
                .padding(top = 16.dp),
            text = content,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            style = body_l,
            color = DsColor.grey7,
            onTextLayout = { layoutResult -> seeMoreVisible = layoutResult.hasVisualOverflow }
        )

        // Both conditions are required: when the text overflows but no handler is given, nothing
        // is added and the text stays cut off with an ellipsis.
        if (seeMoreVisible && onSeeMoreClick != null) {
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable(onClick = { onSeeMoreClick() }),
                text = stringResource(id = seeMoreText),
                style = bodyMUnderline
            )
        }
    }
}

/**
 * Preview for the [DescriptionCardComponent].
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Preview
@Composable
private fun DescriptionCardComponentPreview() {
    MaterialTheme {
        // The Scaffold padding lambda parameter is ignored, which is why the lint warning is
        // suppressed above.
        Scaffold {
            // The short one-line content never reaches four lines and no click handler is passed,
            // so "See more" is never shown here.
            DescriptionCardComponent(
                content = "Description of the product"
            )
        }
    }
}
