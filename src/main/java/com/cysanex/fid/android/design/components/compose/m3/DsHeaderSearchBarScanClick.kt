package com.cysanex.fid.android.design.components.compose.m3

/**
 * Internal wrapper for the search bar scan-click handler of [DsHeader].
 *
 * This class wraps an optional scan-button click listener and acts like a no-op (empty) lambda if the
 * provided [onSearchBarScanClick] is `null`.
 *
 * @param onSearchBarScanClick A nullable scan-click listener, representing any action to perform on a scan click.
 */
internal class DsHeaderSearchBarScanClick(private val onSearchBarScanClick: (() -> Unit)?) : () -> Unit {
    /**
     * Executes the [onSearchBarScanClick] lambda if it is not `null`.
     *
     * If [onSearchBarScanClick] is `null`, this function will do nothing,
     * effectively acting as an empty lambda (no-op).
     */
    override fun invoke() {
        // A null listener makes this a no-op, so the wrapper can be passed wherever a non-null ()
        // -> Unit is required.
        onSearchBarScanClick?.invoke()
    }
}
