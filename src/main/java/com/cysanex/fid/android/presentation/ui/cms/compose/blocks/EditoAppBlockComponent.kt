/*
 * Renders a CMS editorial block as a vertical card: an optional full-width image, then a padded
 * column with title, subtitle, HTML description, legal text and up to two buttons. Each element is
 * drawn only when its field is non-null. Button taps are passed to the caller with the block title
 * and the tapped CTA, so the action is handled outside this composable. A private preview shows
 * the card with sample data.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose.blocks

import android.text.Html
import android.text.SpannableString

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.android.ds.marcelcomponent.PrimaryButtonComponent
import com.cysanex.android.ds.marcelcomponent.SecondaryButtonComponent
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.cms.domain.models.InternalLink
import com.cysanex.fid.android.design.components.compose.ImageLoadingWrapperComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.caption
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.shared.extension.toAnnotatedString
import com.skydoves.landscapist.ImageOptions

/**
 * Has no state of its own. What appears depends only on which fields of the block are null, and
 * each spacer sits inside its element's let so a missing element leaves no gap.
 */
@Composable
fun EditoAppBlockComponent(
    block: CmsEditorialBlock.EditoAppBlock,
    onCTAClicked: (String, CmsEditorialBlock.MobileEditorialCtaDomain) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The image is drawn only when both the block's image and its nested image are present. A
        // null url is passed on as an empty string. FillBounds stretches the picture to the fixed
        // 155dp height and full width, ignoring its aspect ratio.
        block.image?.image?.let { img ->
            ImageLoadingWrapperComponent(
                Modifier
                    .fillMaxWidth()
                    .height(155.dp),
                img.url ?: "",
                ImageOptions(
                    contentDescription = img.alt,
                    contentScale = ContentScale.FillBounds
                ),
                placeholderResId = R.drawable.ds_ic_placeholder
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            block.title?.let { title ->
                Text(
                    text = title,
                    color = DsColor.mainPrimary,
                    style = title_h3
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            block.subtitle?.let { subtitle ->
                Text(
                    text = subtitle,
                    color = DsColor.mainPrimary,
                    style = title_h4
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The description is parsed as HTML in compact mode, which puts single line breaks
            // between block elements. It is then wrapped in a SpannableString and converted to an
            // AnnotatedString so the Compose Text can show its styling. No spacer follows it,
            // because each later element adds its own spacer above itself.
            block.description?.let { description ->
                Text(
                    text = SpannableString(
                        Html.fromHtml(
                            description,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    ).toAnnotatedString(),
                    style = bodyM,
                    color = DsColor.mainPrimary
                )
            }
            // Legal mentions, and later both buttons, put their spacer before themselves. If the
            // description is absent, a subtitle's trailing 16dp and this leading 16dp stack into a
            // 32dp gap.
            block.legalMentions?.let { mentions ->
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = mentions,
                    color = DsColor.grey7,
                    style = caption
                )
            }
            // A null CTA title gives an empty button label. The callback receives an empty string
            // when the block has no title.
            block.primaryCTA?.let { primaryCTA ->
                Spacer(modifier = Modifier.height(16.dp))
                PrimaryButtonComponent(
                    modifier = Modifier.fillMaxWidth(),
                    title = primaryCTA.title ?: "",
                    onClick = {
                        onCTAClicked(block.title ?: "", primaryCTA)
                    }
                )
            }
            // The 8dp gap is half the usual 16dp, keeping the secondary button close to whatever
            // comes before it.
            block.secondaryCTA?.let { secondaryCTA ->
                Spacer(modifier = Modifier.height(8.dp))
                SecondaryButtonComponent(
                    modifier = Modifier.fillMaxWidth(),
                    title = secondaryCTA.title ?: "",
                    onClick = {
                        onCTAClicked(block.title ?: "", secondaryCTA)
                    }
                )
            }
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
private fun EditoAppBlockComponentPreview() {
    // The preview uses the app's Material 3 theme and sets the image to null, so only the text and
    // buttons are shown. Its click handler ignores taps.
    OneAppThemeM3 {
        EditoAppBlockComponent(
            block = CmsEditorialBlock.EditoAppBlock(
                templateId = "EDITO_APP",
                contentId = 57417,
                shouldDisplayBlock = true,
                image = null,
                title = "title",
                subtitle = "subtitle",
                description = "description",
                legalMentions = "legalMentions",
                primaryCTA = CmsEditorialBlock.MobileEditorialCtaDomain(
                    uri = null,
                    title = "Primary Button CTA",
                    linkType = InternalLink("Primary Button CTA", null)
                ),
                secondaryCTA = CmsEditorialBlock.MobileEditorialCtaDomain(
                    uri = null,
                    title = "Secondary Button CTA",
                    linkType = InternalLink("Secondary Button CTA", null)
                ),
            ),
            onCTAClicked = { _, _ -> },
        )
    }
}
