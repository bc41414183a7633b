/*
 * Fixed set of font styles: the private constructor allows only Normal (0) and Italic (1).
 */
package com.raltetia.roktux

class FontItemStyle private constructor(internal val value: Int) {

    companion object {

        @JvmField val Normal = FontItemStyle(0)
        @JvmField val Italic = FontItemStyle(1)

    }

}
