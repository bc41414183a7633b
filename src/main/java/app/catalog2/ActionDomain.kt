/*
 * Sealed base for actions, so a `when` over its subclasses can be exhaustive.
 */
package app.catalog2

sealed class ActionDomain
