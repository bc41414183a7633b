package com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation

import kotlinx.serialization.Serializable

/**
 * Serializable singleton route for the physical store selection navigation graph (the Kotlin form
 * of PhysicalStoreSelectionGraph.java beside it).
 */
@Serializable
data object PhysicalStoreSelectionGraph
