/*
 * Checks generateBarCode and createBarreCodeBitmap on three inputs: a numeric card number, a blank
 * string and a number containing letters. Pixel colours are read along the middle row, at y = 60
 * of a 120-pixel-high bitmap.
 */
package com.cysanex.fid.android.design.components.utils

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The loyalty card's barcode, as the card screen draws it. */
@RunWith(RobolectricTestRunner::class)
class BarCodeUtilsTest {

    @Test
    fun cardNumberGivesBarsCroppedToTheirWidth() {
        val bitmap = generateBarCode("2912345678901", 400, 120)

        // The width drops below the 400 asked for because the bitmap is cropped to the bars. As a
        // result, the first and last pixels of the middle row are black, with white gaps between
        // them.
        assertTrue(bitmap.width < 400)
        assertEquals(120, bitmap.height)
        val middle = (0 until bitmap.width).map { bitmap.getPixel(it, 60) }
        assertEquals(Color.BLACK, middle.first())
        assertEquals(Color.BLACK, middle.last())
        assertTrue(middle.contains(Color.WHITE))
    }

    @Test
    fun blankNumberGivesAWhiteBitmapOfTheAskedSize() {
        val bitmap = generateBarCode(" ", 400, 120)

        assertEquals(400, bitmap.width)
        assertTrue((0 until 400).all { bitmap.getPixel(it, 60) == Color.WHITE })
    }

    @Test
    fun orderNumberWithLettersGivesNoBarcodeInsteadOfACrash() {
        // createBarreCodeBitmap returns null rather than throwing for this input.
        assertNull(createBarreCodeBitmap("W1234567", 400, 120))
    }
}
