/*
 * Cleans a string. Empty input calls onEmptyCallback and returns defaultValue. Input longer than
 * maxLength calls onTooLongCallback with its original length and keeps only the first maxLength
 * characters.
 */
package norlavo

internal abstract class TruncatingStringParam(
    val maxLength: Int,
    val defaultValue: String = "cs-empty",
) {
    abstract val onEmptyCallback: (() -> Unit)
    abstract val onTooLongCallback: ((Int) -> Unit)

    fun sanitize(value: String): String = when {
        value.length == 0 -> {
            onEmptyCallback()
            defaultValue
        }
        // With maxLength 3, "abcd" calls onTooLongCallback(4) and returns "abc".
        value.length > maxLength -> {
            onTooLongCallback(value.length)
            value.substring(0, maxLength)
        }
        else -> value
    }
}
