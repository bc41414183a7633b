/*
 * Wraps a code string in an inline value class. It is type-checked apart from plain strings but is
 * usually stored as the bare string.
 */
package app.basket3

@JvmInline
value class PromotionCode(val code: String)
