package com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation

import kotlinx.serialization.Serializable

/**
 * Serializable singleton route for the drive selection navigation graph (the Kotlin form of
 * DriveSelectionGraph.java beside it).
 */
@Serializable
data object DriveSelectionGraph
