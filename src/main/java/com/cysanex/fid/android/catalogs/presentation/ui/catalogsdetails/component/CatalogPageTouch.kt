package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component

import android.graphics.Matrix
import android.view.GestureDetector
import android.view.MotionEvent
import app.catalog.items.CatalogsDetailsPages
import com.bumptech.glide.Glide
import com.cysanex.fid.android.catalogs.presentation.models.ZoneType
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen.CatalogsDetailsEvent
import com.ortiz.touchview.TouchImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The gestures of one page view: its tap detector, and whether its zoom image is loaded. */
private class PageGestures(val zoomUrl: String) {
    var detector: GestureDetector? = null
    var zoomLoaded = false
}

private fun TouchImageView.gestures(zoomUrl: String): PageGestures =
    (tag as? PageGestures)?.takeIf { it.zoomUrl == zoomUrl } ?: PageGestures(zoomUrl).also { tag = it }

/** The sharper zoom image replaces the preview once, at the first touch, before any zoom is made. */
private fun TouchImageView.loadZoomImage(gestures: PageGestures, scope: CoroutineScope) {
    if (gestures.zoomLoaded) return
    gestures.zoomLoaded = true
    scope.launch { Glide.with(this@loadZoomImage).load(gestures.zoomUrl).placeholder(drawable).into(this@loadZoomImage) }
}

/** A pinched or zoomed page keeps the touches from the pager; the page's taps go to its tap detector. */
internal fun TouchImageView.initTouchListener(zoomUrl: String, scope: CoroutineScope) {
    setOnTouchListener { _, event ->
        val gestures = gestures(zoomUrl)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) loadZoomImage(gestures, scope)
        if (event.pointerCount >= 2 || isZoomed) {
            parent.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        }
        gestures.detector?.onTouchEvent(event)
        // The view's own zoom handling still gets the event.
        false
    }
}

/** A single tap (not part of a double tap, which zooms) goes to onTap. */
internal fun TouchImageView.initDoubleTapListener(zoomUrl: String, scope: CoroutineScope, onTap: (MotionEvent) -> Unit) {
    val gestures = gestures(zoomUrl)
    gestures.detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onTap(e)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            loadZoomImage(gestures, scope)
            return false
        }
    })
}

/** A tap on a page's product zone opens the product, on a link zone asks to open the link. */
internal fun handleZoneTap(
    page: CatalogsDetailsPages?,
    view: TouchImageView,
    event: MotionEvent,
    index: Int,
    actioner: (CatalogsDetailsEvent) -> Unit,
) {
    val drawable = view.drawable ?: return
    if (page == null || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return
    val inverse = Matrix()
    if (!view.imageMatrix.invert(inverse)) return
    val point = floatArrayOf(event.x, event.y)
    inverse.mapPoints(point)
    // Zones are in the page's own units (page.width x page.height).
    val x = point[0] * page.width / drawable.intrinsicWidth
    val y = point[1] * page.height / drawable.intrinsicHeight
    val zone = page.zones.firstOrNull { x >= it.x && x <= it.x + it.width && y >= it.y && y <= it.y + it.height } ?: return
    when (zone.zoneType) {
        ZoneType.PRODUCT -> actioner(
            CatalogsDetailsEvent.OnProductClicked(
                departmentName = "",
                productEan = zone.productMasterEan,
                productType = zone.productType,
                pageNumber = index + 1,
                isRecommended = page.hasRecommendedProduct,
            )
        )
        ZoneType.LINK -> actioner(CatalogsDetailsEvent.OnLinkZoneClicked(zone.linkHref))
        else -> Unit
    }
}
