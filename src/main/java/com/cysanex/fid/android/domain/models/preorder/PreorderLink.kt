/*
 * Holds a single preorder link string, with data-class equality and copy.
 */
package com.cysanex.fid.android.domain.models.preorder

data class PreorderLink(val link: String)
