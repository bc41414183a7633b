/*
 * Identity selector that returns the given link properties unchanged, so null stays null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.TextStylingProperties

internal val RichTextLinkStyle = {
    properties: TextStylingProperties? ->
    properties
}
