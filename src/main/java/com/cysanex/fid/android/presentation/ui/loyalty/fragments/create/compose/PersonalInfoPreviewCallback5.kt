/*
 * Takes a CreateLoyaltyCardAction and ignores it, never forwarding the action.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

internal object PersonalInfoPreviewCallback5 : (CreateLoyaltyCardAction) -> Unit {
    override fun invoke(it: CreateLoyaltyCardAction) {}
}
