package com.raltetia.roktux

/** The state a layout starts from, and who hears when it changes. */
class ViewStateConfig(
    val viewState: RoktViewState?,
    val onViewStateChange: (RoktViewState) -> Unit,
)
