package com.cysanex.fid.android.shared.extension

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * Opens [currentDestId] with [args] when this controller's graph holds it, else falls back to
 * [startDestId] with the same arguments.
 */
fun NavController.navigateWithFallback(
    @IdRes startDestId: Int,
    @IdRes currentDestId: Int,
    args: Bundle?,
) {
    val destination = if (graph.findNode(currentDestId) != null) currentDestId else startDestId
    navigate(destination, args)
}
