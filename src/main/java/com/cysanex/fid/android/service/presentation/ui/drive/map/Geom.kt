package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.graphics.RectF

/**
 * Data class that holds a rectangle and its center coordinates.
 */
internal data class Geom(val rectF: RectF, val centerX: Int, val centerY: Int)
