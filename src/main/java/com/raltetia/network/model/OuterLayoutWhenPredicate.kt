/*
 * Models a layout condition as one of six serializable cases, each wrapping exactly one predicate
 * object; when decoding, kotlinx.serialization picks the case from the discriminator string set by
 * each SerialName.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed and Serializable, it is encoded polymorphically: a discriminator naming the case
 * goes alongside a "predicate" field holding the wrapped object.
 */
@Serializable
sealed class OuterLayoutWhenPredicate {
    /**
     * Each SerialName must stay unique and unchanged, because a discriminator string that matches
     * no case here fails to decode.
     */
    @Serializable
    @SerialName("Breakpoint")
    data class Breakpoint(
        val predicate: BreakpointPredicate,
    ) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("StaticBoolean")
    data class StaticBoolean(
        val predicate: StaticBooleanPredicate,
    ) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("StaticString")
    data class StaticString(
        val predicate: StaticStringPredicate,
    ) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("DarkMode")
    data class DarkMode(
        val predicate: DarkModePredicate,
    ) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("CustomState")
    data class CustomState(
        val predicate: CustomStatePredicate,
    ) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("Progression")
    data class Progression(
        val predicate: ProgressionPredicate,
    ) : OuterLayoutWhenPredicate()
}
