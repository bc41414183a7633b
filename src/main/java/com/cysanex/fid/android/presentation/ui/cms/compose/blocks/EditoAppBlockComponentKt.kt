/*
 * Supplies a design-time preview of EditoAppBlockComponent built from a hand-written EditoAppBlock
 * and a click handler that does nothing. Unlike the header block previews, this block also carries
 * a disclaimer string, and its image is sized 375 by 200.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose.blocks

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.cms.data.entities.MobileEditorialTemplateType
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.cms.domain.models.ExternalLink

@Composable
@LightDarkPreview
private fun EditoAppBlockComponentPreview() {
    // Every optional part is filled in: image, disclaimer and both buttons, whose ctaType repeats
    // the link URL. onCTAClicked drops both of its arguments, so taps do nothing.
    EditoAppBlockComponent(
        block = CmsEditorialBlock.EditoAppBlock(
            templateId = "template-id",
            blockId = 57417,
            code = "Edito App",
            visible = true,
            editoText = "Subtitle",
            legend = "Toujours plus de texte...",
            disclaimer = "Legal mentions",
            image = CmsEditorialBlock.MobileEditorialImageContainerDomain(
                imageType = MobileEditorialTemplateType.IMAGE,
                altText = "Sample Image",
                image = CmsEditorialBlock.MobileEditorialImageDomain(
                    originalUrl = "https://example.com/image.jpg",
                    presentationUrl = "https://example.com/image.jpg",
                    altText = "Sample Image",
                    width = 375,
                    height = 200
                )
            ),
            buttonPrimary = CmsEditorialBlock.MobileEditorialCtaDomain(
                ctaType = "https://example.com/cta1",
                label = "Primary Action",
                link = ExternalLink(
                    ctaLabel = "Primary Action",
                    ctaUrl = "https://example.com/cta1"
                )
            ),
            buttonSecondary = CmsEditorialBlock.MobileEditorialCtaDomain(
                ctaType = "https://example.com/cta2",
                label = "Secondary Action",
                link = ExternalLink(
                    ctaLabel = "Secondary Action",
                    ctaUrl = "https://example.com/cta2"
                )
            ),
        ),
        onCTAClicked = { _, _ -> }
    )
}
