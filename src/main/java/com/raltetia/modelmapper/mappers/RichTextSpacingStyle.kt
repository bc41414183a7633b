/*
 * Selector lambda that returns the spacing of a RichTextStyle value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.RichTextStyle

internal val RichTextSpacingStyle = {
    style: RichTextStyle ->
    style.spacing
}
