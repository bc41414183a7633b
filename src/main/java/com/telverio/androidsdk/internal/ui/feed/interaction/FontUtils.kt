package com.telverio.androidsdk.internal.ui.feed.interaction

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.telverio.androidsdk.internal.data.model.Font

/**
 * Fonts, emoji and text colours of the interactions as their data describes them.
 */
internal object FontUtils {
    private val emojiByName = mapOf(
        "thumbs_up" to "\uD83D\uDC4D",
        "thumbs_down" to "\uD83D\uDC4E",
        "heart" to "\u2764\uFE0F",
        "fire" to "\uD83D\uDD25",
        "smile" to "\uD83D\uDE00",
        "laugh" to "\uD83D\uDE02",
        "sad" to "\uD83D\uDE22",
        "angry" to "\uD83D\uDE20",
        "surprised" to "\uD83D\uDE2E",
        "clap" to "\uD83D\uDC4F",
        "star" to "\u2B50",
        "check" to "\u2705",
        "cross" to "\u274C"
    )

    /**
     * The emoji of a name of the table above (case, spaces and dashes aside); any other name, an
     * emoji itself included, is shown as it is.
     */
    fun emojiForName(name: String): String =
        emojiByName[name.trim().lowercase().replace('-', '_').replace(' ', '_')] ?: name

    /**
     * The shape an interaction's data names; an unknown or missing one is rounded.
     */
    fun parseShapeType(shape: String?): InteractionView.InteractionShapeType =
        InteractionView.InteractionShapeType.entries.firstOrNull { it.name == shape }
            ?: InteractionView.InteractionShapeType.rounded

    /**
     * A colour of the feed as [red, green, blue, alpha], alpha from 0 to 1 (or 0 to 255); a missing
     * alpha is opaque and a missing colour black.
     */
    fun parseColor(color: List<Int>?): Int {
        if (color == null || color.size < 3) return Color.BLACK
        val alpha = color.getOrNull(3)?.let { if (it <= 1) it * 255 else it } ?: 255
        return Color.argb(alpha.coerceIn(0, 255), color[0], color[1], color[2])
    }

    /**
     * The colour opaque, for a surface such as a button's background.
     */
    fun parseAdjustedColor(color: List<Int>?): Int = parseColor(color) or (0xFF shl 24)

    /**
     * Dark text on a light background, white text otherwise.
     */
    fun applyBackgroundMode(textView: TextView, backgroundMode: String?) {
        textView.setTextColor(if (backgroundMode == "light") Color.BLACK else Color.WHITE)
    }

    /**
     * The font's family (or the player's interaction font when one is set), bold from a weight of
     * 600 or the bold emphasis, and italic from its emphasis.
     */
    fun resolveTypeface(font: Font, playerInteractionFont: Typeface?): Typeface {
        val base = playerInteractionFont ?: Typeface.create(font.fontFamily, Typeface.NORMAL)
        val bold = font.emphasis?.bold == true || (font.fontWeight ?: 400) >= 600
        val italic = font.emphasis?.italic == true
        val style = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return Typeface.create(base, style)
    }
}
