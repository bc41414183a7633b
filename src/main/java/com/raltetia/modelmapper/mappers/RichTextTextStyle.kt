/*
 * Selector lambda that returns the text field of a RichTextStyle value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.RichTextStyle

internal val RichTextTextStyle = {
    it: RichTextStyle ->
    it.text
}
