/*
 * Builds an HTML anchor string from a CreativeLink's url and title.
 */
package com.raltetia.modelmapper.utils

import com.raltetia.core.model.placement.CreativeLink

fun CreativeLink.transformToAnchorTag(): String {
    return "<a href=\"${this.url}\">${this.title}</a>"
}
