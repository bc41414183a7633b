/*
 * Sealed root of the list row models, so a when over it can cover every row kind.
 */
package ui.listitem

sealed class ListItemUI
