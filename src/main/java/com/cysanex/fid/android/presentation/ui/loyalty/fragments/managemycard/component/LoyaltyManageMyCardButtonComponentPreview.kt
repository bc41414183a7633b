/*
 * Shows the manage-my-card button in the Compose preview with a sample icon and label, padding on,
 * and an empty action.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.managemycard.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.R

@Preview
@Composable
private fun LoyaltyManageMyCardButtonComponentPreview() {
  LoyaltyManageMyCardButtonComponent(
    iconRes = R.drawable.ds_ic_card_club_and_pass_rotated,
    labelRes = R.string.loyalty_manage_my_card_merge_loyalty_card,
    hasPadding = true,
    action = {}
  )
}
