package fennoVex

import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import java.lang.reflect.Parameter
import kotlin.math.min

// Number of parameter bits packed into one generated int mask
private const val BITS_PER_INT = 31

/**
 * Wraps a composable [Method] and supports invoking it with a [Composer].
 */
internal class CitrusButterfly(
    val method: Method,
    private val accountPhoneEvent: AccountPhoneEvent,
) {
    val parameterCount: Int
        get() = accountPhoneEvent.realParamsCount

    /**
     * Truncated to realParamsCount, dropping the trailing slots that invokeWithComposer fills
     * itself.
     */
    val parameterTypes: Array<Class<*>>
        get() =
            method.parameterTypes
                .copyOfRange(
                    0,
                    accountPhoneEvent.realParamsCount,
                )

    val parameters: Array<Parameter>
        get() =
            method.parameters
                .copyOfRange(0, accountPhoneEvent.realParamsCount)

    fun invokeWithComposer(
        composer: Composer,
        instance: Any?,
        vararg args: Any?,
    ): Any? {
        val realValueParams = accountPhoneEvent.realValueParamsCount
        val realChangedParams = accountPhoneEvent.changedParamsCount
        val realDefaultParams = accountPhoneEvent.defaultParamsCount
        val totalParams = method.parameterTypes.size

        // Slot layout is value params, the composer, the $changed ints, then the $default masks.
        // For example, 3 values, 1 changed and 1 default give slots 0-2 values, 3 composer, 4
        // changed and 5 mask.
        val arrayArgs = arrayOfNulls<Any>(totalParams)
        // Determine the indices of each parameter type
        val realValueParamsEnd = realValueParams
        val composerParamIndex = realValueParamsEnd
        val changedParamsStart = composerParamIndex + 1
        val changedParamsEnd = changedParamsStart + realChangedParams
        val defaultsParamsStart = changedParamsEnd

        // Generate the $default bit masks
        val changedArgs =
            Array(realDefaultParams) { changedParamIndex ->
                val startIndex = changedParamIndex * BITS_PER_INT
                // Mask k covers params 31k to 31k+30, capped at the value count, so 40 params give
                // masks of 31 and 9 bits. For example, args (a, null) with 3 params give 0b110 =
                // 6.
                val endIndex = min(startIndex + BITS_PER_INT, realValueParams)
                (startIndex until endIndex)
                    .map { i ->
                        // the bit is set when the argument is missing or null, so its default value is used
                        if (i < args.size && args[i] != null) 0 else 1
                    }.foldIndexed(0) { bitIndex, acc, bit ->
                        acc or (bit shl bitIndex)
                    }
            }

        // reassemble the args array arranging each value in the correct ordering
        for (i in arrayArgs.indices) {
            when (i) {
                in 0..<realValueParamsEnd -> {
                    arrayArgs[i] =
                        if (i in args.indices) {
                            args[i]
                        } else {
                            // A missing arg gets a placeholder for its type, and because its mask
                            // bit is set the method uses its own default instead.
                            LoyaltyAction.defaultValueFor(method.parameterTypes[i])
                        }
                }

                composerParamIndex -> arrayArgs[i] = composer
                // The $changed parameters are all set to 0
                changedParamsStart,
                in changedParamsStart + 1..<changedParamsEnd,
                -> arrayArgs[i] = 0
                // These parameters are the $default bit masks
                in defaultsParamsStart..<totalParams -> arrayArgs[i] = changedArgs[i - defaultsParamsStart]
                // This really should never happen, but just in case.
                else -> error("Unexpected index")
            }
        }

        return method.invoke(instance, *arrayArgs.copyOf(totalParams))
    }

    /**
     * Identity is the method alone, so wrappers with different accountPhoneEvent compare equal.
     */
    override fun equals(other: Any?): Boolean = other is CitrusButterfly && method == other.method

    override fun hashCode(): Int = method.hashCode()
}
