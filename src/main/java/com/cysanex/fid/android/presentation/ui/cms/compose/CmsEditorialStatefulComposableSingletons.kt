/*
 * Holds three fixed composable lambdas that each render CmsEditorialScreen with one
 * MobileEditorialState wrapped in ViewState: Loading, Error and a filled Success. Every lambda
 * passes a newly built SnackbarHostState and the same eight empty callbacks, which ignore their
 * arguments, so no action taken on these renderings has any effect. Nothing is shared between the
 * lambdas, and each call builds its own values, so no state carries over from one rendering to the
 * next.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.cms.data.entities.MobileEditorialTemplateType
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.cms.domain.models.ExternalLink
import com.cysanex.fid.android.cms.domain.models.MobileEditorialDomain
import com.cysanex.fid.android.cms.presentation.viewmodels.MobileEditorialState
import com.cysanex.fid.android.cms.presentation.viewmodels.ViewState

/**
 * Each property is set once, when the object is first used, so callers always get the same lambda
 * instance, while the values inside it are rebuilt on every call.
 */
internal object CmsEditorialStatefulComposableSingletons {
    /**
     * The SnackbarHostState here is created directly inside the lambda and is not wrapped in
     * remember, so each time the lambda runs it gets a new, empty host and no snackbar survives
     * between runs.
     */
    internal val lambda_1492234514: @Composable () -> Unit = {
        CmsEditorialScreen(
            ViewState(MobileEditorialState.Loading),
            SnackbarHostState(),
            {},
            { _, _, _, _ -> },
            { _, _, _ -> },
            { _, _, _ -> },
            { _, _ -> },
            { _, _ -> },
            {},
            {}
        )
    }
    /**
     * Its arguments match the loading lambda in every place but the state, which is Error, so any
     * difference between the two renderings comes from the state alone.
     */
    internal val lambda_296056326: @Composable () -> Unit = {
        CmsEditorialScreen(
            ViewState(MobileEditorialState.Error),
            SnackbarHostState(),
            {},
            { _, _, _, _ -> },
            { _, _, _ -> },
            { _, _, _ -> },
            { _, _ -> },
            { _, _ -> },
            {},
            {}
        )
    }
    /**
     * The Success sample holds one MobileEditorialDomain whose block list keeps the order given:
     * header, unknown, edito, product list, then hub, so an UnknownBlock with an empty title and a
     * false flag sits between known blocks. The edito block carries an image container whose image
     * is sized 375 by 200 and two call-to-action entries, and each entry's first URL equals the
     * URL inside its ExternalLink. The callbacks here are the same empty ones used for Loading and
     * Error.
     */
    internal val lambda_550281675: @Composable () -> Unit = {
        CmsEditorialScreen(
            ViewState(
                MobileEditorialState.Success(
                    MobileEditorialDomain(
                        "EDITORIAL_PAGE_APP",
                        57422,
                        "edito-app-2",
                        listOf(
                            CmsEditorialBlock.HeaderAppBlock(
                                "HEADER_APP",
                                57416,
                                "Header App",
                                true,
                                "Sur Titre",
                                "C\'est la description",
                                null,
                                null,
                                null
                            ),
                            CmsEditorialBlock.UnknownBlock(
                                "UNKNOWN",
                                99999,
                                "",
                                false
                            ),
                            CmsEditorialBlock.EditoAppBlock(
                                "template-id",
                                57417,
                                "Edito App",
                                true,
                                "Subtitle",
                                "Toujours plus de texte...",
                                "Legal mentions",
                                CmsEditorialBlock.MobileEditorialImageContainerDomain(
                                    MobileEditorialTemplateType.IMAGE,
                                    "Sample Image",
                                    CmsEditorialBlock.MobileEditorialImageDomain(
                                        "https://example.com/image.jpg",
                                        "https://example.com/image.jpg",
                                        "Sample Image",
                                        375,
                                        200
                                    )
                                ),
                                CmsEditorialBlock.MobileEditorialCtaDomain(
                                    "https://example.com/cta1",
                                    "Primary Action",
                                    ExternalLink(
                                        "Primary Action",
                                        "https://example.com/cta1"
                                    )
                                ),
                                CmsEditorialBlock.MobileEditorialCtaDomain(
                                    "https://example.com/cta2",
                                    "Secondary Action",
                                    ExternalLink(
                                        "Secondary Action",
                                        "https://example.com/cta2"
                                    )
                                )
                            ),
                            CmsEditorialBlock.ProductListAppBlock(
                                "PRODUCT_LIST_APP",
                                57419,
                                "Liste Produit App",
                                true,
                                "Description",
                                "group_6"
                            ),
                            CmsEditorialBlock.HubAppBlock(
                                "HUB_APP",
                                57420,
                                "HUB_APP",
                                true,
                                "slider"
                            )
                        )
                    )
                )
            ),
            SnackbarHostState(),
            {},
            { _, _, _, _ -> },
            { _, _, _ -> },
            { _, _, _ -> },
            { _, _ -> },
            { _, _ -> },
            {},
            {}
        )
    }
}
