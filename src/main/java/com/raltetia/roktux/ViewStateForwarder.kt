/*
 * Passes view state changes to the configured listener; with no config or listener, nothing
 * happens.
 */
package com.raltetia.roktux

internal class ViewStateForwarder(
    private val roktUxConfig: RoktUxConfig,
) : (RoktViewState) -> Unit {
    override fun invoke(viewState: RoktViewState) {
        roktUxConfig.viewStateConfig?.onViewStateChange?.invoke(viewState)
    }
}
