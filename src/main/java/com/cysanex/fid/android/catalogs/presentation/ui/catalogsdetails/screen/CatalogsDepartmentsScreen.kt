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
import com.cysanex.fid.android.analytics.data.analytics.orUndefined
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component.CatalogsDepartmentsLoadingComponent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogDepartmentsAction
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsTrackingHandler
import com.cysanex.fid.android.catalogs.presentation.ui.clp.component.StateScreen
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import preview.CitrusButterfly

@Composable
fun CatalogsDepartmentStateful(
    viewModel: CatalogsDetailsViewModel,
    analytics: CatalogsTrackingHandler,
    actioner: (CatalogsDetailsEvent) -> Unit
) {
    // collectAsState recomposes this function on every emission, so everything below runs again
    // with each new state.
    val state by viewModel.getDepartmentsState().collectAsState()

    val args: CatalogsGraphArgs.CdpArgs = viewModel.getCdpArgs()

    // Tracking is attached to the lifecycle owner's create event rather than to the composable
    // body, which runs again on every state emission.
    EventLifecycleObserver(LocalLifecycleOwner.current, onCreate = {
        analytics.trackCatalogDepartments(
            cotdDesc = viewModel.getCatalogDescription().orUndefined(),
            cotdFor = args.storeFormat,
            cotdId = args.catalogId.orUndefined(),
            cotdImg = viewModel.getCatalogCoverUrl().orUndefined()
        )
    })

    CatalogsDepartmentsScreen(
        state = state,
        actioner = actioner
    )
}

@Composable
fun CatalogsDepartmentsScreen(
    state: CatalogDepartmentsAction,
    actioner: (CatalogsDetailsEvent) -> Unit = {},
) {
    
    // Retry and Refresh are matched by equality, while Categories uses `is` because it carries a
    // list. Any state matching none of the three branches renders nothing.
    if(state == CatalogDepartmentsAction.CatalogDepartmentsRetry) {
        // Returning the composable call exits early, so the loading placeholder is never drawn
        // together with the error screen or the categories.
        return CatalogsDepartmentsLoadingComponent(
            modifier = Modifier.padding(16.dp)
        )
    }

    // The Refresh state shows the error screen. Its button only forwards OnAlternateEvent to the
    // actioner and does not reload anything here.
    if(state == CatalogDepartmentsAction.CatalogDepartmentsRefresh) {
        return StateScreen(
            title = stringResource(ResourceIds.string.catalog_department_error),
            subtitle = stringResource(ResourceIds.string.catalog_error_screen_subtitle),
            iconRes = ResourceIds.drawable.ic_rayons_pb,
            onClick =  { actioner(CatalogsDetailsEvent.OnAlternateEvent) }
        )
    }

    // The `is` check smart-casts state, so the categories screen receives the typed data without a
    // cast.
    if(state is CatalogDepartmentsAction.CatalogDepartmentsCategories) {
        CatalogDepartmentsCategoriesScreen(
            state = state,
            onAction = actioner
        )
    }
}

@CitrusButterfly
@Composable
fun CatalogsDepartmentsPreview() {
    // Every preview item has position 0 and an empty imageUrl, so only names and count distinguish
    // them.
    CatalogsDepartmentsScreen(
        state = CatalogDepartmentsAction.CatalogDepartmentsCategories(
            listOf(
                ProductCategory(
                    id = "id",
                    name = "Bio et Ecologie",
                    position = 0,
                    parentId = null,
                    imageUrl = "",
                    categoryType = CategoryType.RAYON,
                    subCategories = emptyList(),
                    products = emptyList(),
                    attributes = emptyMap(),
                ),
                ProductCategory(
                    id = "id2",
                    name = "Fruits et legumes",
                    position = 0,
                    parentId = null,
                    imageUrl = "",
                    categoryType = CategoryType.RAYON,
                    subCategories = emptyList(),
                    products = emptyList(),
                    attributes = emptyMap(),
                ),
                ProductCategory(
                    id = "id3",
                    name = "Viandes et poissons",
                    position = 0,
                    parentId = null,
                    imageUrl = "",
                    categoryType = CategoryType.RAYON,
                    subCategories = emptyList(),
                    products = emptyList(),
                    attributes = emptyMap(),
                ),
                ProductCategory(
                    id = "id4",
                    name = "Pains et patisseries",
                    position = 0,
                    parentId = null,
                    imageUrl = "",
                    categoryType = CategoryType.RAYON,
                    subCategories = emptyList(),
                    products = emptyList(),
                    attributes = emptyMap(),
                )
            )
        )
    )
}
