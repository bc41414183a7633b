/*
 * Describes an annotation menu by its placement, the view it builds and a callback that receives
 * updates of type T.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation

import android.content.Context
import android.view.View

internal interface UbAnnotationMenu<T> {

    enum class Position {
        HOVER, BOTTOM, ABOVE_KEYBOARD
    }

    val position: Position
    fun createView(context: Context): View
    var eventUpdates: (T) -> Unit
}
