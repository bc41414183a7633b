/*
 * Shows a catalog's departments screen: a stateful wrapper collects the departments state from
 * CatalogsDetailsViewModel and passes it to a stateless screen. The wrapper also sends a
 * department screen-view analytics event from the lifecycle observer's onCreate callback. The
 * stateless screen chooses what to render from that state: a loading placeholder, an error screen
 * with a button, or the category list. User events from each branch go back through the actioner
 * lambda.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import com.cysanex.fid.android.R as ResourceIds
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component.CatalogsDepartmentsLoadingComponent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogDepartmentsAction
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.StateScreen
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import preview.ThemePreview

@Composable
internal fun CatalogsDepartmentStateful(
    viewModel: CatalogsDetailsViewModel,
    analytics: CatalogsHandleAnalytics,
    actioner: (CatalogsDetailsEvent) -> Unit
) {
    // collectAsState without an initial value works on a StateFlow and starts from its current
    // value; the `by` delegate makes each new emission recompose this function.
    val state by viewModel.departmentsState.collectAsState()

    // cdpArgs is read on every recomposition, and the onCreate lambda below uses it.
    val args: CatalogsGraphArgs.CdpArgs = viewModel.cdpArgs

    // The event is sent from the onCreate callback rather than the composable body, which runs
    // again on every recomposition. A null catalogId is reported as the literal "undefined".
    EventLifecycleObserver(LocalLifecycleOwner.current, onCreate = {
        analytics.sendDepartmentScreenView(
            viewModel.catalogName,
            args.storeFormat,
            args.catalogId ?: "undefined",
            viewModel.catalogDescription,
            args.isFromRecommendedCatalog,
        )
    })

    CatalogsDepartmentsScreen(
        state = state,
        actioner = actioner
    )
}

/**
 * Stateless and driven only by its arguments; the default no-op actioner lets the preview call it
 * without an event handler.
 */
@Composable
internal fun CatalogsDepartmentsScreen(
    state: CatalogDepartmentsAction,
    actioner: (CatalogsDetailsEvent) -> Unit = {},
) {
    
    // The Retry state renders the loading placeholder with 16dp padding. The early return skips
    // the checks below.
    if(state == CatalogDepartmentsAction.CatalogDepartmentsRetry) {
        return CatalogsDepartmentsLoadingComponent(
            modifier = Modifier.padding(16.dp)
        )
    }

    // The Refresh state renders the error screen with the department-error message. Its button
    // sends OnAlternateEvent through actioner.
    if(state == CatalogDepartmentsAction.CatalogDepartmentsRefresh) {
        return StateScreen(
            message = stringResource(ResourceIds.string.catalog_department_error),
            subtitleText = stringResource(ResourceIds.string.catalog_error_screen_subtitle),
            iconId = ResourceIds.drawable.ic_rayons_pb,
            onButtonClicked =  { actioner(CatalogsDetailsEvent.OnAlternateEvent) }
        )
    }

    // The `is` check smart-casts state so its categories can be passed on; any state not matched
    // above renders nothing.
    if(state is CatalogDepartmentsAction.CatalogDepartmentsCategories) {
        CatalogDepartmentsCategoriesScreen(
            state = state,
            onAction = actioner
        )
    }
}

/**
 * Previews the category branch with four level-0 RAYON categories that have empty image URLs and
 * no children, using the default no-op actioner.
 */
@ThemePreview
@Composable
fun CatalogsDepartmentsPreview() {
    CatalogsDepartmentsScreen(
        state = CatalogDepartmentsAction.CatalogDepartmentsCategories(
            listOf(
                ProductCategory(
                    id = "id",
                    name = "Bio et Ecologie",
                    level = 0,
                    searchPath = null,
                    imageUrl = "",
                    type = CategoryType.RAYON,
                    children = emptyList(),
                    searchParam = emptyList(),
                    categoryNamesByLevel = emptyMap(),
                ),
                ProductCategory(
                    id = "id2",
                    name = "Fruits et legumes",
                    level = 0,
                    searchPath = null,
                    imageUrl = "",
                    type = CategoryType.RAYON,
                    children = emptyList(),
                    searchParam = emptyList(),
                    categoryNamesByLevel = emptyMap(),
                ),
                ProductCategory(
                    id = "id3",
                    name = "Viandes et poissons",
                    level = 0,
                    searchPath = null,
                    imageUrl = "",
                    type = CategoryType.RAYON,
                    children = emptyList(),
                    searchParam = emptyList(),
                    categoryNamesByLevel = emptyMap(),
                ),
                ProductCategory(
                    id = "id4",
                    name = "Pains et patisseries",
                    level = 0,
                    searchPath = null,
                    imageUrl = "",
                    type = CategoryType.RAYON,
                    children = emptyList(),
                    searchParam = emptyList(),
                    categoryNamesByLevel = emptyMap(),
                )
            )
        )
    )
}
