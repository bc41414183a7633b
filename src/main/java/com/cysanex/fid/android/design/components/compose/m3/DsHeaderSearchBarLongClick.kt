package com.cysanex.fid.android.design.components.compose.m3

/**
 * Internal wrapper for the search bar long-click handler of [DsHeader].
 *
 * This class wraps an optional long-click listener and acts like a no-op (empty) lambda if the
 * provided [onSearchBarLongClick] is `null`.
 *
 * @param onSearchBarLongClick A nullable long-click listener, representing any action to perform on a long click.
 */
internal class DsHeaderSearchBarLongClick(private val onSearchBarLongClick: (() -> Unit)?) : () -> Unit {
    /**
     * Executes the [onSearchBarLongClick] lambda if it is not `null`.
     *
     * If [onSearchBarLongClick] is `null`, this function will do nothing,
     * effectively acting as an empty lambda (no-op).
     */
    override fun invoke() {
        // A null listener makes this a no-op, so the wrapper can be passed wherever a non-null ()
        // -> Unit is required.
        onSearchBarLongClick?.invoke()
    }
}
