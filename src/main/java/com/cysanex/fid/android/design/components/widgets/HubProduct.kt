/*
 * Holds one product preview: an image string and an optional percent label.
 */
package com.cysanex.fid.android.design.components.widgets

class HubProduct(
    val image: String,
    val percent: String? = null
)
