/*
 * Builds the Compose screen for a user who is not logged in to the loyalty program, offering back
 * navigation, login and sign-up. LoyaltyLoginScreen holds no state of its own and hands each tap
 * to one of its three callbacks, so the caller decides what happens next. The preview renders it
 * inside the app theme with empty callbacks.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.login.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.ButtonType
import com.cysanex.fid.android.design.components.compose.m3.LargeButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationActionHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h2

@Composable
fun LoyaltyLoginScreen(
    onBackPressed: () -> Unit,
    onLoginClicked: () -> Unit,
    onSignUpClicked: () -> Unit
) {
    // The header's paddingValues are applied to the Column below so the content does not sit under
    // the top bar.
    Scaffold(
        topBar = {
            NavigationActionHeader(
                title = "",
                onNavigationClicked = { onBackPressed() },
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page)
            )
        }
    ) { paddingValues ->

        Column(
            modifier = Modifier
                .background(DsColor.white)
                .padding(paddingValues)
                .padding(horizontal = 16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // This weight-1 spacer and the weight-2 spacer at the end split the leftover height
            // 1:2, which places the content about a third of the way down. For example, 300dp of
            // spare height gives 100dp above and 200dp below. Because the spacers take up all the
            // spare height, Arrangement.Top has no visible effect.
            Spacer(modifier = Modifier.weight(1f))

            Image(
                painterResource(R.drawable.ds_ic_card_club_login),
                contentDescription = "",
                modifier = Modifier.size(140.dp)
            )

            // fillMaxWidth makes TextAlign.Start left-align the title even though the Column
            // centers its children. Its 16dp bottom padding plus the subtitle's 16dp top padding
            // leaves a 32dp gap between them.
            Text(
                text = stringResource(R.string.loyalty_not_logged_account_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                color = DsColor.mainPrimary,
                textAlign = TextAlign.Start,
                style = title_h2,
            )

            Text(
                text = stringResource(R.string.loyalty_not_logged_account_sub_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp),
                color = DsColor.grey5,
                textAlign = TextAlign.Start,
                style = bodyM,
            )

            // Both buttons are fixed at 40dp tall. This one uses LargeButton's default type, while
            // sign-up is set to Secondary.
            LargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                onClick = { onLoginClicked() },
                text = stringResource(R.string.login_connect_text_btn)
            )

            Spacer(modifier = Modifier.height(8.dp))

            LargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                onClick = { onSignUpClicked() },
                type = ButtonType.Secondary,
                text = stringResource(R.string.sign_in_new_customer_txt)
            )

            // The larger bottom weight keeps the buttons above the vertical middle of the screen.
            Spacer(modifier = Modifier.weight(2f))
        }
    }
}

@Preview
@Composable
private fun LoyaltyLoyaltyLoginScreenPreview() {
    OneAppTheme {
        // Empty lambdas are enough because the screen only forwards clicks.
        LoyaltyLoginScreen({}, {}, {})
    }
}
