/*
 * Supplies design-time previews of CmsHeaderAppBlockComponent. Each preview feeds the component a
 * hand-built HeaderAppBlock and click callbacks that do nothing. The two functions build the same
 * block except for its image, so comparing them shows how the component lays out with and without
 * a picture. Neither function is called from other code here. Each is marked with @Composable and
 * @LightDarkPreview so preview tooling can pick it up and render it.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose.blocks

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.cms.data.entities.MobileEditorialTemplateType
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.cms.domain.models.ExternalLink

/**
 * Full-content case: a surtitle, a long repeated legend, an image container sized 375 by 296, and
 * both a primary and a secondary button with distinct labels and URLs.
 */
@Composable
@LightDarkPreview
private fun CmsHeaderAppBlockComponentPreview() {
    // onCtaClick ignores both of its arguments, so tapping either button in the preview has no
    // effect. Each button's ctaType holds the same URL string as its link's ctaUrl.
    CmsHeaderAppBlockComponent(
        block = CmsEditorialBlock.HeaderAppBlock(
            templateId = "template-id",
            blockId = 57416,
            code = "Header App",
            visible = true,
            editoText = "Sur Titre",
            legend = "C'est la description description description description description description description",
            image = CmsEditorialBlock.MobileEditorialImageContainerDomain(
                imageType = MobileEditorialTemplateType.IMAGE,
                altText = "Sample Image",
                image = CmsEditorialBlock.MobileEditorialImageDomain(
                    originalUrl = "https://example.com/image.jpg",
                    presentationUrl = "https://example.com/image.jpg",
                    altText = "Sample Image",
                    width = 375,
                    height = 296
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
        onCtaClick = { _, _ -> }
    )
}

/**
 * Same block as the preview above but with image set to null, the case the component must handle
 * without any picture to show.
 */
@Composable
@LightDarkPreview
private fun CmsHeaderAppBlockComponentWithoutImagePreview() {
    // Every field other than image matches the first preview, so any visual difference between the
    // two comes only from the missing image.
    CmsHeaderAppBlockComponent(
        block = CmsEditorialBlock.HeaderAppBlock(
            templateId = "template-id",
            blockId = 57416,
            code = "Header App",
            visible = true,
            editoText = "Sur Titre",
            legend = "C'est la description description description description description description description",
            image = null,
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
        onCtaClick = { _, _ -> }
    )
}
