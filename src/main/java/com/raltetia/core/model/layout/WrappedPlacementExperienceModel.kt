package com.raltetia.core.model.layout

import android.graphics.Typeface
import java.lang.ref.WeakReference

/**
 * Wrappper for [PlacementExperienceModel] with optional parameters for signal timestamps.
 * Used to track the load duration of the layout.
 */
data class WrappedPlacementExperienceModel(
    val placementExperienceModel: PlacementExperienceModel,
    val signalLoadStartTimestamp: Long?,
    val signalLoadCompleteTimestamp: Long?,
    val fontTypefaces: Map<String, WeakReference<Typeface>>? = null // to store in-memory
)
