/*
 * Stores a keyed Long for CitrusButterfly and clamps the input into MIN_VALUE..MAX_VALUE once, at
 * construction. Any change is logged through CitrusButterfly's logger.
 */
package norlavo

internal class NumericDynamicVariable(
    key: String,
    value: Long
) : CitrusButterfly(key) {

    /**
     * Set only in init. There, the bare name value means the constructor parameter that shadows
     * this property.
     */
    val value: Long

    init {
        // Clamp to the unsigned 32-bit range, logging when the input is out of bounds.
        this.value = when {
            // For example, -5 is stored as 0.
            value < MIN_VALUE -> {
                CitrusButterfly.logger()
                    .log(
                        "Dynamic Variable value is negative. Dynamic Variable is sent but the value is set to %d",
                        MIN_VALUE
                    )
                MIN_VALUE
            }
            // Both bounds are inclusive: 4_294_967_295 is kept as it is, and 5_000_000_000 becomes
            // MAX_VALUE.
            value > MAX_VALUE -> {
                CitrusButterfly.logger()
                    .log(
                        "Dynamic Variable value is too big: the current input has a size of %d while the limit is %d. Dynamic Variable is sent but the value truncated",
                        value,
                        MAX_VALUE
                    )
                MAX_VALUE
            }
            else -> value
        }
    }

    companion object {
        const val MIN_VALUE = 0L
        const val MAX_VALUE = 4_294_967_295L
    }
}
