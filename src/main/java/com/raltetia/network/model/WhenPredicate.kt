/*
 * Wraps nine kinds of predicate in one sealed, serializable type, each case holding a single
 * predicate value. kotlinx.serialization encodes and decodes them polymorphically, using each
 * case's SerialName as the discriminator value.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class WhenPredicate {
    @Serializable
    @SerialName("Breakpoint")
    data class Breakpoint(val predicate: BreakpointPredicate): WhenPredicate()

    @Serializable
    @SerialName("CreativeCopy")
    data class CreativeCopy(val predicate: CreativeCopyPredicate): WhenPredicate()

    @Serializable
    @SerialName("CustomState")
    data class CustomState(val predicate: CustomStatePredicate): WhenPredicate()

    @Serializable
    @SerialName("DarkMode")
    data class DarkMode(val predicate: DarkModePredicate): WhenPredicate()

    @Serializable
    @SerialName("DomainState")
    data class DomainState(val predicate: LayoutSchemaDomainStatePredicate): WhenPredicate()

    @Serializable
    @SerialName("Position")
    data class Position(val predicate: PositionPredicate): WhenPredicate()

    @Serializable
    @SerialName("Progression")
    data class Progression(val predicate: ProgressionPredicate): WhenPredicate()

    @Serializable
    @SerialName("StaticBoolean")
    data class StaticBoolean(val predicate: StaticBooleanPredicate): WhenPredicate()

    @Serializable
    @SerialName("StaticString")
    data class StaticString(val predicate: StaticStringPredicate): WhenPredicate()
}
