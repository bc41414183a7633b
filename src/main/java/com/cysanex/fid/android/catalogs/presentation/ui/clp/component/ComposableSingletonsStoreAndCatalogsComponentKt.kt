/*
 * Holds composable lambdas as mutable static fields on one object, so each lambda is created once
 * and read back by field name rather than rebuilt. The first six fields only refer to the
 * storeAndCatalogsLambda values by name and are typed for image loading and failure slots inside a
 * BoxScope, for lazy list items, and for plain content. The last two build
 * StoreAndCatalogsComponent from fixed inputs: one while sections are refreshing with no banner,
 * the other with two filled catalog sections and an all-null banner. Each of those keeps its own
 * pull-to-refresh state, and no state is shared between fields.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.catalog2.CatalogItem
import app.catalog2.CatalogSection
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogSectionsState
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogUiState
import com.cysanex.fid.android.domain.models.catalog.CatalogsType
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.service.models.Store
import com.skydoves.landscapist.glide.GlideImageState
import app.catalog.CatalogStoreService

@Suppress("ktlint")
object ComposableSingletonsStoreAndCatalogsComponentKt {

    /**
     * Receives the loading state of a Glide image request inside a BoxScope, so whatever it draws
     * can be aligned within that box.
     */
    @JvmField
    var lambda1: @Composable BoxScope.(
        GlideImageState.Loading
    ) -> Unit =
        storeAndCatalogsLambda1

    /**
     * Same shape as lambda1, but it receives GlideImageState.Failure, so the content it draws can
     * read the failure state.
     */
    @JvmField
    var lambda2: @Composable BoxScope.(
        GlideImageState.Failure
    ) -> Unit =
        storeAndCatalogsLambda2

    /**
     * lambda3 through lambda5 share the LazyItemScope receiver, so they can only be invoked as the
     * content of a lazy list item. Because each is a var exposed through JvmField, any caller can
     * replace it, and later readers see the replacement.
     */
    @JvmField
    var lambda3: @Composable LazyItemScope.() -> Unit =
        storeAndCatalogsLambda3

    @JvmField
    var lambda4: @Composable LazyItemScope.() -> Unit =
        storeAndCatalogsLambda4

    @JvmField
    var lambda5: @Composable LazyItemScope.() -> Unit =
        storeAndCatalogsLambda5

    /**
     * Has no receiver and no parameters, so it can be invoked from any composable context.
     */
    @JvmField
    var lambda6: @Composable () -> Unit =
        storeAndCatalogsLambda6

    /**
     * Shows the component while its sections are still refreshing and no banner is present,
     * stretched to full width.
     */
    @JvmField
    var lambda7: @Composable () -> Unit =
        @Suppress("ktlint")
        {
            // remember keeps one MutableState across recompositions. Without it, refreshing would
            // go back to a new false state each time this lambda recomposes.
            val refreshing =
                remember()
                {
                    // Starts as false, so the first composition passes refreshing = false both to
                    // the pull-refresh state and to the component.
                    mutableStateOf(
                        value = false
                    )
                }

            // onRefresh sets refreshing to true and then straight back to false in the same
            // callback. By the next read, the state holds false again, so the value passed on
            // stays false.
            val pullRefreshState =
                rememberPullRefreshState(
                    refreshing = refreshing.value,
                    onRefresh = {
                        refreshing.value = true
                        refreshing.value = false
                    }
                )

            // CatalogStoreService is built from a default Store and a null second argument. It is
            // not remembered, so a new instance is created on every recomposition. The same
            // refreshing value feeds both pullRefreshState and the refreshing parameter, which
            // keeps the two in step. onCatalogClick is empty, so catalog taps have no effect here.
            StoreAndCatalogsComponent(
                componentModifier = Modifier
                    .fillMaxWidth(),
                storeService = CatalogStoreService(Store(), null),
                shouldUseDarkTheme = false,
                catalogSectionsState = CatalogSectionsState.Refreshing,
                catalogsUiState = CatalogUiState.NoBanner,
                pullRefreshState = pullRefreshState,
                refreshing = refreshing.value,
                onCatalogClick = @Suppress("ktlint")
                { }
            )
        }

    /**
     * Shows the component with loaded sections and a BannerState whose six arguments are all null,
     * unlike lambda7, which uses NoBanner and a refreshing state.
     */
    @JvmField
    var lambda8: @Composable () -> Unit =
        @Suppress("ktlint")
        {
            // Property delegation on the remembered state lets refreshing be read and assigned
            // directly, instead of through .value as in lambda7.
            var refreshing by remember { mutableStateOf(value = false) }
            // Two sections are passed, TRENDING first and then UPCOMING, and each holds the same
            // three items, which differ only by name. The pull-refresh state is created inline in
            // the argument list, but it is still called during composition of this lambda.
            // Modifier is passed with no width constraint, unlike the full-width modifier in
            // lambda7.
            StoreAndCatalogsComponent(
                componentModifier = Modifier,
                storeService = CatalogStoreService(Store(), null),
                shouldUseDarkTheme = false,
                catalogSectionsState = CatalogSectionsState.CatalogsSectionList(
                    sections = listOf(
                        CatalogSection(
                            type = CatalogsType.TRENDING,
                            catalogItems = listOf(
                                CatalogItem(
                                    legacyId = "10",
                                    name = "Premier Catalogue",
                                    imageUrl = "url",
                                    designation = "designation",
                                    startDate = "02/03",
                                    endDate = "10/02",
                                    storeFormat = CatalogStoreFormat.HYPER,
                                    hasLocalContent = false,
                                    hasPersonalizedContent = false,
                                    animatedUrl = ""
                                ),
                                CatalogItem(
                                    legacyId = "10",
                                    name = "Second Catalogue",
                                    imageUrl = "url",
                                    designation = "designation",
                                    startDate = "02/03",
                                    endDate = "10/02",
                                    storeFormat = CatalogStoreFormat.HYPER,
                                    hasLocalContent = false,
                                    hasPersonalizedContent = false,
                                    animatedUrl = ""
                                ),
                                CatalogItem(
                                    legacyId = "10",
                                    name = "Troisième Catalogue",
                                    imageUrl = "url",
                                    designation = "designation",
                                    startDate = "02/03",
                                    endDate = "10/02",
                                    storeFormat = CatalogStoreFormat.HYPER,
                                    hasLocalContent = false,
                                    hasPersonalizedContent = false,
                                    animatedUrl = ""
                                )
                            )
                        ),
                        CatalogSection(
                            type = CatalogsType.UPCOMING,
                            catalogItems = listOf(
                                CatalogItem(
                                    legacyId = "10",
                                    name = "Premier Catalogue",
                                    imageUrl = "url",
                                    designation = "designation",
                                    startDate = "02/03",
                                    endDate = "10/02",
                                    storeFormat = CatalogStoreFormat.HYPER,
                                    hasLocalContent = false,
                                    hasPersonalizedContent = false,
                                    animatedUrl = ""
                                ),
                                CatalogItem(
                                    legacyId = "10",
                                    name = "Second Catalogue",
                                    imageUrl = "url",
                                    designation = "designation",
                                    startDate = "02/03",
                                    endDate = "10/02",
                                    storeFormat = CatalogStoreFormat.HYPER,
                                    hasLocalContent = false,
                                    hasPersonalizedContent = false,
                                    animatedUrl = ""
                                ),
                                CatalogItem(
                                    legacyId = "10",
                                    name = "Troisième Catalogue",
                                    imageUrl = "url",
                                    designation = "designation",
                                    startDate = "02/03",
                                    endDate = "10/02",
                                    storeFormat = CatalogStoreFormat.HYPER,
                                    hasLocalContent = false,
                                    hasPersonalizedContent = false,
                                    animatedUrl = ""
                                )
                            )
                        )
                    )
                ),
                catalogsUiState = CatalogUiState.BannerState(null, null, null, null, null, null),
                pullRefreshState = rememberPullRefreshState(
                    refreshing = refreshing,
                    onRefresh = {
                        refreshing = true
                        refreshing = false
                    }
                ),
                refreshing = refreshing,
                onCatalogClick = @Suppress("ktlint")
                { }
            )
        }
}
