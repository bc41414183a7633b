package com.telverio.androidsdk.analytics

/**
 * What the app hears from a trigger and its player. onContentLinkClick returns true when the app
 * has handled the link itself.
 */
interface JoinListener {
    fun onContentLinkClick(link: String): Boolean = false

    fun onTriggerFetchSuccess(storiesCount: Int) {}

    fun onTriggerFetchError(errorMessage: String) {}

    fun onTriggerFetchEmpty() {}
}
