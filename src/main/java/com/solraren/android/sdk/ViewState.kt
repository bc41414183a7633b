package com.solraren.android.sdk

/**
 * What the gesture trackers know of a touched view; ScrollContainerState is the state of a scroll container.
 */
internal abstract class ViewState
