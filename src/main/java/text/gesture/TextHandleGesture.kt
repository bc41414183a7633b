/*
 * Wraps an Int gesture code in an inline value class, with named constants for long press and
 * handle move.
 */
package text.gesture

@kotlin.jvm.JvmInline
value class TextHandleGesture(val value: Int) {
    companion object {
        val LongPress: TextHandleGesture
            get() = TextHandleGesture(TextHandleGestureTypes.longPress)
        val TextHandleMove: TextHandleGesture
            get() = TextHandleGesture(TextHandleGestureTypes.textHandleMove)

        fun values(): List<TextHandleGesture> {
            val result = ArrayList<TextHandleGesture>()
            result.add(LongPress)
            result.add(TextHandleMove)
            return result
        }
    }

    /**
     * Compares the code against each constant's code; any other Int prints as Invalid rather than
     * failing.
     */
    override fun toString(): String {
        if (value == LongPress.value) return "LongPress"
        if (value == TextHandleMove.value) return "TextHandleMove"
        return "Invalid"
    }
}
