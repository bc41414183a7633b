/*
 * Immutable holder of an integer image id, a title, an optional subtitle and a masked flag, with
 * equality and copy based on all four fields.
 */
package com.cysanex.fid.android.presentation.ui.home.services

data class ContainerData(
    val imageId: Int,
    val title: String,
    val subTitle:String? = null,
    val isMasked: Boolean = false,
)
