/*
 * Wraps the tapped link string in a LinkClicked event and passes it to the actioner.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

internal class PartnersLinkHandler(
    private val actioner: (ConsentEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(link: String) {
        actioner(ConsentEvent.LinkClicked(link))
    }
}
