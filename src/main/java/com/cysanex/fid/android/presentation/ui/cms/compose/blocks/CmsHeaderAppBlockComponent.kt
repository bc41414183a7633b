/*
 * Renders a CMS header block as two layers in a Box: an optional full-width cropped image drawn
 * first, with a text-and-button column laid over it. The column shows an optional surtitle, the
 * title and an optional two-line description, then up to two full-width buttons. Taps on either
 * button go to a single callback that receives the block title and the tapped CTA. Two previews
 * render the block with and without its image.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.android.ds.marcelcomponent.PrimaryButtonComponent
import com.cysanex.android.ds.marcelcomponent.SecondaryButtonComponent
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.data.entities.MobileEditorialTemplateType
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock.MobileEditorialCtaDomain
import com.cysanex.fid.android.cms.domain.models.ExternalLink
import com.cysanex.fid.android.design.components.compose.ImageLoadingWrapperComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.skydoves.landscapist.ImageOptions
import androidx.compose.material3.Text

/**
 * onCTAClicked receives the block's title, or an empty string when it is null, and the CTA whose
 * button was tapped, so one callback serves both buttons.
 */
@Composable
fun CmsHeaderAppBlockComponent(
    block: CmsEditorialBlock.HeaderAppBlock,
    onCTAClicked: (String, MobileEditorialCtaDomain) -> Unit
) {
    // Box children stack in order, so the image declared first sits behind the text column.
    // Without an image the Box takes the column's height; with one it is at least 296dp tall.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The image is drawn only when both the container and its inner image are non-null.
        block.image?.image?.let {
            ImageLoadingWrapperComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(296.dp),
                imageUrl = it.url.orEmpty(),
                imageOptions = ImageOptions(
                    contentScale = ContentScale.Crop,
                    contentDescription = it.alt
                ),
                placeholderResId = R.drawable.ds_ic_placeholder
            )
        }

        // align(CenterStart) overrides the Box's centre alignment for this child. It keeps the
        // text start-aligned and vertically centred over a 296dp image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 32.dp)
                .align(Alignment.CenterStart),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
            ) {
                // A null surtitle is omitted, but the 4dp spacer below is always added, so the
                // title keeps a 4dp top gap even without a surtitle.
                block.surtitle?.let {
                    Text(
                        text = it,
                        color = DsColor.mainPrimary,
                        style = bodyMBold,
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // The title is always drawn, even as empty text, with a fixed 32sp bold Ubuntu
                // style instead of a theme text style.
                Text(
                    text = block.title.orEmpty(),
                    color = DsColor.mainPrimary,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ubuntuFonts,
                )

                // The spacer sits inside let, so the 4dp gap appears only when there is a
                // description. Longer descriptions are cut to two lines with an ellipsis.
                block.description?.let {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = it,
                        color = DsColor.mainPrimary,
                        style = body_m,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        lineHeight = 24.sp
                    )
                }
            }

            // Centre alignment has no visible effect while the buttons fill the width. It only
            // matters if a button's modifier stops filling the width.
            Column(
                modifier = Modifier.Companion.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each button brings its own leading spacer. With only a secondary CTA, the gap
                // below the text is 8dp instead of 24dp plus 8dp.
                block.primaryCTA?.let {
                    Spacer(modifier = Modifier.height(24.dp))
                    PrimaryButtonComponent(
                        title = it.title.orEmpty(),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onCTAClicked(block.title.orEmpty(), it) }
                    )
                }
                // Same pattern as the primary button, with an 8dp gap and the secondary style. It
                // calls the same onCTAClicked with its own CTA.
                block.secondaryCTA?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    SecondaryButtonComponent(
                        title = it.title.orEmpty(),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onCTAClicked(block.title.orEmpty(), it) }
                    )
                }
            }
        }
    }
}

/**
 * This preview's image has a null url, so it shows how the image component handles the
 * empty-string fallback.
 */
@Preview(showBackground = true)
@Composable
private fun HeaderAppBlockComponentPreview() {
    OneAppThemeM3 {
        CmsHeaderAppBlockComponent(
            block = CmsEditorialBlock.HeaderAppBlock(
                templateId = "HEADER_APP",
                contentId = 57416,
                shouldDisplayBlock = true,
                surtitle = "Mon Espace",
                title = "Paiement en 3x",
                description = "Un méchant solde grâce au 3x ou 4x, régle en 3x ou 4x fois sans frais par carte, par chèque ou par pré-prélèvement.",
                image = CmsEditorialBlock.MobileEditorialImageContainerDomain(
                    image = CmsEditorialBlock.MobileEditorialImageDomain(
                        alt = "Paiement en 3x Image",
                        url = null,
                        uri = null,
                        width = null,
                        height = null
                    ),
                    templateId = MobileEditorialTemplateType.IMAGE,
                    title = null
                ),
                primaryCTA = MobileEditorialCtaDomain(
                    title = "Profiter de l'offre",
                    uri = null,
                    linkType = ExternalLink("Profiter de l'offre", null)
                ),
                secondaryCTA = MobileEditorialCtaDomain(
                    title = "Trouver un magasin",
                    uri = null,
                    linkType = ExternalLink("Trouver un magasin", null)
                )
            ),
            onCTAClicked = { _, _ -> }
        )
    }
}

/**
 * With a null image, the Box shrinks to the column's height, showing the layout without the 296dp
 * background.
 */
@Preview(showBackground = true)
@Composable
private fun HeaderAppBlockComponentWithoutImagePreview() {
    OneAppThemeM3 {
        CmsHeaderAppBlockComponent(
            block = CmsEditorialBlock.HeaderAppBlock(
                templateId = "HEADER_APP",
                contentId = 57416,
                shouldDisplayBlock = true,
                surtitle = "Mon Espace",
                title = "Paiement en 3x",
                description = "Un méchant solde grâce au 3x ou 4x, régle en 3x ou 4x fois sans frais par carte, par chèque ou par pré-prélèvement.",
                image = null,
                primaryCTA = MobileEditorialCtaDomain(
                    title = "Profiter de l'offre",
                    uri = null,
                    linkType = ExternalLink("Profiter de l'offre", null)
                ),
                secondaryCTA = MobileEditorialCtaDomain(
                    title = "Trouver un magasin",
                    uri = null,
                    linkType = ExternalLink("Trouver un magasin", null)
                )
            ),
            onCTAClicked = { _, _ -> }
        )
    }
}
