/*
 * Bundles a RectF with separate integer center coordinates as one value.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import android.graphics.RectF

internal data class Geom(val rectF: RectF, val centerX: Int, val centerY: Int)
