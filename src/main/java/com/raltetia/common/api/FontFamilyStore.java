package com.raltetia.common.api;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontFamily;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for storing and managing font family data
 */
public interface FontFamilyStore {
    /**
     * Map of font family names to their font items
     * Key: Font family name
     * Value: List of FontItem objects
     */
    @NotNull
    Map<String, List<FontItem>> getFontFamilyToFonts();

    /**
     * Set the map of font family names to their font items
     * @param fontFamilyToFonts Map of font family names to their font items
     */
    void setFontFamilyToFonts(@NotNull Map<String, ? extends List<FontItem>> fontFamilyToFonts);

    /**
     * Map of font names to their PostScript names
     * Key: Font name
     * Value: PostScript name
     */
    @NotNull
    Map<String, String> getFontNameToFontPostScriptNameMap();

    /**
     * Set the map of font names to their PostScript names
     * @param fontNameToFontPostScriptNameMap Map of font names to their PostScript names
     */
    void setFontNameToFontPostScriptNameMap(@NotNull Map<String, String> fontNameToFontPostScriptNameMap);

    /**
     * Map of font names to their Typeface references
     * Value: Weak reference to Typeface
     */
    @NotNull
    Map<String, WeakReference<Typeface>> getPartnerTypefaceMap();

    /**
     * Set the map of font names to their Typeface references
     * @param partnerTypefaceMap Map of font names to their Typeface references
     */
    void setPartnerTypefaceMap(@NotNull Map<String, ? extends WeakReference<Typeface>> partnerTypefaceMap);

    /**
     * Returns map of all FontFamily instances by name
     * @param context Android context
     * @return Map of all FontFamily instances
     */
    @NotNull
    Map<String, FontFamily> getAllFontFamilies(@NotNull Context context);
}
