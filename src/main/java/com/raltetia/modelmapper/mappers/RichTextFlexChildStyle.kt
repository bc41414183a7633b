/*
 * Selector lambda that returns the flexChild of a RichTextStyle value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.RichTextStyle

internal val RichTextFlexChildStyle = {
    style: RichTextStyle ->
    style.flexChild
}
