/*
 * Draws a padded, full-width row that offers to change the secret code. While a change is loading,
 * a spinner takes the row's place. The isChangePasswordLoading flag in the state picks the branch
 * on each recomposition. Only the text sends ChangeSecretCode; the icon and spacer are not
 * clickable.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.ViewState

@Composable
internal fun LazyItemScope.SecretCodeItem(
    state: ViewState,
    actions: (LoyaltyDetailsAction) -> Unit
) {
    Row(
        modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        // While loading, the link is not composed at all, so it cannot be tapped again until the
        // flag clears.
        if (state.isChangePasswordLoading) {
            CircularProgressIndicator(modifier = Modifier.size(32.dp))
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The description is null, so accessibility services treat the icon as decorative.
                Icon(
                    painter = painterResource(id = R.drawable.fid_ic_lock),
                    contentDescription = null,
                    tint = ColorPalette.AppThemeColors.color50
                )
                // Adds a fixed 4dp gap between the lock icon and the text.
                Spacer(modifier = Modifier.size(4.dp))
                // This is remembered inside the else branch, so it leaves composition while
                // loading and is created again once the flag clears.
                val changeSecretCode = remember(actions) { { actions(LoyaltyDetailsAction.ChangeSecretCode) } }
                // The clickable modifier covers only the text bounds, not the icon or the rest of
                // the row.
                Text(
                    text = stringResource(id = R.string.body_details_change_secret_code_text),
                    modifier = Modifier.clickable(onClick = changeSecretCode),
                    color = colorResource(id = R.color.fid_app_red),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
