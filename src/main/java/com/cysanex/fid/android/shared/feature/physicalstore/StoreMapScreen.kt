/*
 * Renders a store-finder map screen with a header, a floating button that shows the
 * camera-centering state, and a map that draws each store as a clustered pin. Taps on the map are
 * watched on the initial pointer pass. When a tap moves no farther than the touch slop, each store
 * position is projected to screen pixels and turned into a hit box above its pin point, and the
 * containing box whose center is nearest the tap wins. The winning store goes to onStoreClick, a
 * tap that hits no box goes to onMapClicked, and cluster taps reach onClusterClick through the
 * clustering layer.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import android.graphics.RectF

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationSearching
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.LargeNavigationSearchHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.physicalstore.StoreClusterItem
import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.convertDpToPixel
import com.cysanex.fid.android.shared.feature.physicalstore.model.FabState
import com.cysanex.fid.android.shared.presentation.ui.map.CarrefourFacilities
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.clustering.Clustering

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Draws one store pin whose drawable is chosen from the store banner and the isPostSelect flag;
 * the only call shown here passes false.
 */
@Composable
private fun SingleStore(item: StorePoint, isPostSelect: Boolean) {
    Image(
        painter = painterResource(id = getIcon(item.store.banner, isPostSelect)),
        contentDescription = "",
    )
}

/**
 * Holds no state of its own: the FAB state, items, camera and paddings come in as parameters, and
 * every user action leaves through a callback.
 */
@Composable
fun StoreMapScreen(
    snackBarHostState: SnackbarHostState,
    fabState: FabState,
    storesClusterItems: List<StoreClusterItem>,
    cameraPositionState: CameraPositionState,
    isMyLocationEnabled: Boolean,
    carouselPaddingValues: PaddingValues,
    onMapClicked: () -> Unit,
    onMapSize: (IntSize) -> Unit,
    onStoreClick: (StorePoint) -> Unit,
    onClusterClick: (Cluster<StoreClusterItem>) -> Unit,
    onFabClick: () -> Unit,
    onBackClick: () -> Unit,
    onPerformSearch: (String) -> Unit
) {
    // The FAB gets the same carousel padding as the map content, so it stays clear of whatever the
    // caller lays over the bottom of the map.
    Scaffold(
        topBar = {
            LargeNavigationSearchHeader(
                title = stringResource(R.string.physical_store_map_find_store),
                searchBarHint = stringResource(R.string.physical_store_map_search_hint),
                navigationDescription = stringResource(
                    R.string.accessibility_back_to_previous_page
                ),
                onNavigationClicked = { onBackClick() },
                searchBarEnabled = false,
                onValidSearch = onPerformSearch,
            )
        },
        snackbarHost = { SnackBarComponent(snackBarHostState) },
        floatingActionButton = {
            FloatingActionButton(
                shape = CircleShape,
                containerColor = DsColor.primary,
                onClick = onFabClick,
                modifier = Modifier
                    .padding(carouselPaddingValues)
            ) {
                // Maps each FabState to its own content: the CENTERED icon has an accessibility
                // description, the NOT_CENTERED icon has none, and LOADING shows a small spinner
                // in place of an icon.
                when (fabState) {
                    FabState.CENTERED ->
                        Icon(
                            imageVector = Icons.Filled.MyLocation,
                            contentDescription = stringResource(R.string.physical_store_accessibility_centered),
                            tint = DsColor.white,
                        )

                    FabState.NOT_CENTERED ->
                        Icon(
                            imageVector = Icons.Filled.LocationSearching,
                            contentDescription = null,
                            tint = DsColor.white,
                        )

                    FabState.LOADING ->
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(24.dp),
                            color = DsColor.white,
                            strokeWidth = 2.dp,
                        )
                }
            }
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
            ) {
                // Read once per composition and used as the largest movement, in pixels, between
                // down and up that still counts as a tap rather than a drag.
                val touchSlop = LocalViewConfiguration.current.touchSlop
                // Keying pointerInput on storesClusterItems restarts the gesture loop when the
                // list changes, so hit-testing always uses the current stores.
                GoogleMap(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(storesClusterItems) {
                            // A tap that stays within the touch slop selects the nearest store under it
                            awaitEachGesture {
                                // The Initial pass sees the down before the map's own gesture
                                // handling, and nothing here is consumed, so panning and zooming
                                // keep working.
                                val down =
                                    awaitFirstDown(pass = PointerEventPass.Initial)
                                // A null result means the gesture did not end in a normal up, so
                                // this gesture ends without any click.
                                val up =
                                    waitForUpOrCancellation(PointerEventPass.Initial) ?: return@awaitEachGesture
                                // Example: with a slop of 24 px, a down at (100,100) and an up at
                                // (110,110) are about 14.1 px apart, so the tap is resolved; a 30
                                // px drag is not.
                                if ((up.position - down.position).getDistance() <= touchSlop) {
                                    // The up position is used, so the hit test matches where the
                                    // finger was lifted.
                                    findNearestStoreOrCluster(
                                        cameraState = cameraPositionState,
                                        offset = up.position,
                                        items = storesClusterItems,
                                        onStoreClick = onStoreClick,
                                        onMapClick = onMapClicked
                                    )
                                }
                            }
                        }
                        .onGloballyPositioned { layoutCoordinates ->
                            onMapSize(layoutCoordinates.size)
                        },
                    cameraPositionState = cameraPositionState,
                    properties = MapProperties(
                        isMyLocationEnabled = isMyLocationEnabled,
                        latLngBoundsForCameraTarget = LatLngBounds(
                            LatLng(41.2774, -5.2254),
                            LatLng(51.3911, 9.66)
                        ),
                        minZoomPreference = 7f
                    ),
                    uiSettings = MapUiSettings(
                        mapToolbarEnabled = false,
                        myLocationButtonEnabled = false,
                        rotationGesturesEnabled = false,
                        zoomControlsEnabled = false
                    ),
                    contentPadding = carouselPaddingValues,
                    content = {
                        Clustering(
                            items = storesClusterItems,
                            onClusterClick = {
                                onClusterClick(it)
                                true
                            },
                            onClusterItemClick = { true },
                            onClusterItemInfoWindowClick = {},
                            clusterContent = null,
                            clusterItemContent = {
                                SingleStore(it.storePoint, false)
                            }
                        )
                    },
                )
            }
        }
    )
}

/**
 * Only individual store items are hit-tested here; clusters are handled by the clustering layer's
 * own click callback.
 */
private fun findNearestStoreOrCluster(
    cameraState: CameraPositionState, offset: Offset, items: List<StoreClusterItem>, onStoreClick : (StorePoint) -> Unit, onMapClick : () -> Unit
) {
    // Before the map has a projection, the tap is dropped entirely, and neither callback runs.
    val projection = cameraState.projection ?: return
    // The hit box spans 48 dp across, centered on the pin point, and 50 dp tall, ending at the pin
    // point. Example: if 48 dp converts to 144 px and 50 dp to 150 px, a point at (500,800) gives
    // the box (428,650)-(572,800) with center (500,725).
    val itemsGeom: Map<Geom, StoreClusterItem> = items.associateBy {
        val iconHeight = convertDpToPixel(48f)
        val textHeight = convertDpToPixel(50f)
        val point = projection.toScreenLocation(it.position)
        val rect = RectF(
            (point.x - iconHeight / 2).toFloat(),
            (point.y - textHeight).toFloat(),
            (point.x + iconHeight / 2).toFloat(),
            point.y.toFloat()
        )
        // The recorded center is half the box height above the pin point, which is what taps are
        // measured against when boxes overlap.
        Geom(rect, point.x, point.y - textHeight/2)
    }

    // Pins drawn close together have overlapping boxes, so several stores may contain the same
    // tap.
    val containingRects = itemsGeom.keys.filter { rect ->
        rect.rectF.contains(offset.x, offset.y)
    }
    // Among overlapping hits, the nearest center wins. Example: a tap at (510,700) against center
    // (500,725) is sqrt(100+625), about 26.9 px. Ties keep the first box found, and an empty list
    // gives null.
    val winner = containingRects.minByOrNull { rect ->
        val dx = (offset.x - rect.centerX).toDouble()
        val dy = (offset.y - rect.centerY).toDouble()
        sqrt(dx.pow(2) + dy.pow(2))
    }

    // A tap on bare map, with no box containing it, is reported through onMapClick.
    when(winner) {
        null -> {
            onMapClick()
        }
        else -> {
            // The winning Geom is looked up again to recover the store item it was built from.
            val item = itemsGeom[winner]
            when(item) {
                null -> {}
                else -> onStoreClick(item.storePoint)
            }
        }
    }
}

/**
 * Delegates the pin drawable lookup to the shared map facilities helper and returns its resource
 * id.
 */
private fun getIcon(banner: String, isPostSelect: Boolean): Int {
    return CarrefourFacilities.getPhysicalStorePin(banner, isPostSelect)
}
