/*
 * Holds font lookup tables that callers replace as whole maps through the setters, and turns them
 * into Compose font families read from the app-private widget folder. getAllFontFamilies reads
 * whichever maps were set last and builds new families on each call. Font files must already be
 * saved there under their PostScript names.
 */
package com.raltetia.core.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.common.api.FontItem
import java.lang.ref.WeakReference

internal class FontFamilyStoreImpl(
    @SuppressLint("RestrictedApi")
    private val fontFilePathMap: Map<String, String>,
) : FontFamilyStore {

    /**
     * Map of custom font families to a FontFamily
     */
    private val fontFamilyMap: MutableMap<String, FontFamily> = mutableMapOf()

    /**
     * Typefaces are held weakly, so an entry can yield null once its typeface is garbage
     * collected.
     */
    private var partnerTypefaceMap: Map<String, WeakReference<Typeface>> = emptyMap()
    private var fontNameToFontPostScriptNameMap: Map<String, String> = mapOf()
    private var fontFamilyToFonts: Map<String, List<FontItem>> = mapOf()

    override fun getPartnerTypefaceMap(): Map<String, WeakReference<Typeface>> = partnerTypefaceMap
    override fun setPartnerTypefaceMap(partnerTypefaceMap: Map<String, WeakReference<Typeface>>) {
        this.partnerTypefaceMap = partnerTypefaceMap
    }
    override fun getFontNameToFontPostScriptNameMap(): Map<String, String> = fontNameToFontPostScriptNameMap
    override fun setFontNameToFontPostScriptNameMap(fontNameToFontPostScriptNameMap: Map<String, String>) {
        this.fontNameToFontPostScriptNameMap = fontNameToFontPostScriptNameMap
    }
    override fun getFontFamilyToFonts(): Map<String, List<FontItem>> = fontFamilyToFonts
    override fun setFontFamilyToFonts(fontFamilyToFonts: Map<String, List<FontItem>>) {
        this.fontFamilyToFonts = fontFamilyToFonts
    }

    /**
     * Result keys are family names plus the PostScript names from the second map, and Map.plus
     * lets a single-file entry replace a family with the same key. For example, family Roboto with
     * Roboto-Regular and Roboto-Bold, plus an entry mapping Regular to Roboto-Regular, gives keys
     * Roboto and Roboto-Regular.
     */
    override fun getAllFontFamilies(context: Context): Map<String, FontFamily> = fontFamilyToFonts.mapValues {
        val fonts = it.value.mapNotNull { font ->
            try {
                Font(
                    context.getFilePrivate(font.fontPostscriptName),
                    font.fontWeight,
                    font.fontStyle,
                )
            } catch (e: Exception) {
                // Skip fonts that fail to load so the other fonts are still used.
                null
            }
        }
        FontFamily(fonts)
    } + fontNameToFontPostScriptNameMap.mapNotNull {
        // Adds a font family for each single named font file.
        try {
            it.value to FontFamily(Font(context.getFilePrivate(it.value)))
        } catch (e: Exception) {
            // Ignore fonts that fail to load.
            null
        }
    }.toMap()
}
