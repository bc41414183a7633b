/*
 * Shows a small rounded badge that tells whether a phone number is verified.
 * AccountPhoneVerificationComponent uses isVerified to pick one of two private badges and passes
 * the caller's modifier on to it. Both badges build the same row: clip, fill and padding, then a
 * 16 dp icon and a bold 14 sp label. They differ only in icon, colours and text.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun AccountPhoneVerificationComponent(
    modifier: Modifier = Modifier,
    isVerified: Boolean = false
){
    // isVerified defaults to false, so a call that leaves it out shows the unverified badge.
    if (isVerified){
        PhoneVerifiedComponent(modifier)
    }else{
        PhoneToBeVerifiedComponent(modifier)
    }
}

@Composable
private fun PhoneToBeVerifiedComponent(modifier: Modifier = Modifier){
    // The caller's modifier comes first in the chain, so its size or placement applies to the
    // whole badge. The clip comes before the background so the fill follows the 4 dp corners, and
    // the padding comes last so it sits inside the fill.
    Row(
        modifier = modifier
                .clip(RoundedCornerShape(4.dp))
                .background(ColorPalette.color31)
                .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and the label
        // carries the meaning. The 4 dp end padding goes before the size, which keeps a gap
        // between icon and label.
        Icon(
            painter = painterResource(R.drawable.ds_ic_circle_warning_filled),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(16.dp),
            tint = ColorPalette.color34
        )
        Text(
            text = stringResource(R.string.account_info_phone_to_be_verified),
            color = ColorPalette.color34,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            fontFamily = AppTypography.fontFamily
        )
    }
}

@Preview
@Composable
private fun PhoneToBeVerifiedComponentPreview(){
    oneAppTheme {
        PhoneToBeVerifiedComponent()
    }
}

@Composable
private fun PhoneVerifiedComponent(modifier: Modifier = Modifier){
    // This uses the same modifier chain as the unverified badge with only the background colour
    // changed, so a layout change to one badge should be repeated here.
    Row(
        modifier = modifier
                .clip(RoundedCornerShape(4.dp))
                .background(ColorPalette.color24)
                .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ds_ic_circle_check),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(16.dp),
            tint = ColorPalette.color29
        )
        Text(
            text = stringResource(R.string.account_info_phone_verified),
            color = ColorPalette.color29,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            fontFamily = AppTypography.fontFamily
        )
    }
}

@Preview
@Composable
private fun PhoneVerifiedComponentPreview(){
    // The badge reads theme-dependent values, so the preview wraps it in oneAppTheme to render it
    // as the app does.
    oneAppTheme {
        PhoneVerifiedComponent()
    }
}
