/*
 * Models the condition for a layout variant as a closed set of serializable cases, each wrapping
 * exactly one predicate of its own type. kotlinx.serialization encodes the cases polymorphically,
 * writing each case's SerialName as the discriminator value so that decoding picks the matching
 * subclass.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, every case is known at compile time, so a when over it can be
 * exhaustive without an else branch.
 */
@Serializable
sealed class LayoutVariantWhenPredicate {

    @Serializable
    @SerialName("StaticBoolean")
    data class StaticBoolean(val predicate: StaticBooleanPredicate): LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("StaticString")
    data class StaticString(val predicate: StaticStringPredicate): LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Progression")
    data class Progression(val predicate: ProgressionPredicate): LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Position")
    data class Position(val predicate: PositionPredicate): LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("Breakpoint")
    data class Breakpoint(val predicate: BreakpointPredicate): LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("DarkMode")
    data class DarkMode(val predicate: DarkModePredicate): LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("CreativeCopy")
    data class CreativeCopy(val predicate: CreativeCopyPredicate): LayoutVariantWhenPredicate()

    @Serializable
    @SerialName("CustomState")
    data class CustomState(val predicate: CustomStatePredicate): LayoutVariantWhenPredicate()

    /**
     * Unlike the other cases, this predicate is generic, and it is fixed here to
     * LayoutVariantDomainStateKey as its key type.
     */
    @Serializable
    @SerialName("DomainState")
    data class DomainState(val predicate: DomainStatePredicate<LayoutVariantDomainStateKey>): LayoutVariantWhenPredicate()

}
