/*
 * One preview image with an optional label, compared by identity rather than value.
 */
package com.cysanex.fid.android.design.components.widgets

class PreviewProduct(
    val image: String,
    val label: String? = null
)
