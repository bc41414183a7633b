/*
 * A no-op String callback: every value passed in is ignored.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

private object UserInformationFieldCallback : (String) -> Unit {
    override fun invoke(it: String) { }

}
