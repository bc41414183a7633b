/*
 * Acts as a (String) -> Unit callback that sends each clicked URL to the actioner as a LinkClicked
 * event.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

class ContentLinkHandler (
        private val actioner: (ConsentEvent) -> Unit
): (String) -> Unit{
    override fun invoke(url: String) {
        actioner(ConsentEvent.LinkClicked(url))
    }
}
