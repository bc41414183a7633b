/*
 * Wraps a single composition string in a data class value.
 */
package app.product.presentation

data class Composition(val composition: String)
