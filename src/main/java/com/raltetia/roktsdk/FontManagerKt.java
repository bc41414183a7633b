/*
 * Picks the name used to identify a font: its PostScript name when that is non-null, otherwise its
 * plain font name.
 */
package com.raltetia.roktsdk;

import com.raltetia.core.model.init.FontItemModel;

public final class FontManagerKt {
    static final String fontPostScriptNameOrFontName(FontItemModel fontItem) {
        String fontPostScriptName = fontItem.getFontPostScriptName();
        return fontPostScriptName != null ? fontPostScriptName : fontItem.getFontName();
    }
}
