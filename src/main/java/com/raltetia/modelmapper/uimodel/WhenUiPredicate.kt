/*
 * Closed set of predicate variants, each pairing a condition object with the value it is tested
 * against, so a when over WhenUiPredicate can cover all eight cases without an else branch.
 */
package com.raltetia.modelmapper.uimodel

sealed class WhenUiPredicate {
    data class StaticBoolean(
        val condition: BooleanWhenUiCondition,
        val value: Boolean
    ) : WhenUiPredicate()

    data class StaticString(
        val condition: EqualityWhenUiCondition,
        val input: String,
        val value: String
    ) : WhenUiPredicate()

    data class DarkMode(
        val condition: EqualityWhenUiCondition,
        val value: Boolean
    ) : WhenUiPredicate()

    data class CreativeCopy(
        val condition: ExistenceWhenUiCondition,
        val value: String
    ) : WhenUiPredicate()

    data class Breakpoint(
        val condition: OrderableWhenUiCondition,
        val value: String
    ) : WhenUiPredicate()

    /**
     * Only variant whose value is nullable, so consumers must handle an absent value here.
     */
    data class Position(
        val condition: OrderableWhenUiCondition,
        val value: String?
    ) : WhenUiPredicate()

    data class Progression(
        val condition: OrderableWhenUiCondition,
        val value: String
    ) : WhenUiPredicate()

    /**
     * Unlike the other variants, the value is an Int and comes with a separate key string.
     */
    data class CustomState(
        val condition: OrderableWhenUiCondition,
        val key: String,
        val value: Int
    ) : WhenUiPredicate()
}
