/*
 * Renders one section of account rows from values fixed when the object is built, so changed user
 * data needs a new instance. The rows appear in a fixed order: name, phone, e-mail, password, with
 * a divider between each. A 16 dp gap follows the section. Each row's click goes to its matching
 * constructor callback, and the phone and e-mail rows hand their stored values back to that
 * callback.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import phone.maskPhone
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountInfoItem
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountInfoSection
import com.cysanex.fid.android.account.presentation.ui.account.component.AccountPhoneVerificationComponent
import com.solraren.android.compose.norlavo.masking.a
import com.cysanex.fid.android.R.drawable as Drawables
import com.cysanex.fid.android.R.string as Strings

/**
 * "My profile" list item: name, phone, e-mail and password rows, with the
 * personal values masked for session replay.
 */
internal class AccountInfoScreenLazyItem(
    private val onMyProfileClicked: () -> Unit,
    private val onMyPhoneClicked: (String, Boolean) -> Unit,
    private val userPhone: String,
    private val userPhoneVerified: Boolean,
    private val onMyMailClicked: (String) -> Unit,
    private val userMail: String,
    private val onMyPasswordClicked: () -> Unit,
    private val userFullName: String,
    private val userPhoneCode: String
) {
    /**
     * Called with a lazy item scope. It emits the section and then the spacer as sibling
     * composables in that item's content, so the two scroll as one list entry.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // The title comes from a string resource, so it follows the device locale. The content
        // lambda is composed inside the section. The password row uses passwordHintContent rather
        // than a stored value, because this class holds no password.
        AccountInfoSection(
            title = stringResource(Strings.account_info_my_profile),
            content = {
                AccountInfoItem(
                    leftIcon = Drawables.ds_ic_user,
                    accessibilityLabel = Strings.account_info_personal_data_modify_accessibility,
                    captionContent = {
                        AppTextBodyS(
                            text = userFullName,
                            modifier = Modifier.a(true),
                        )
                    },
                    onClick = onMyProfileClicked
                )
                VerticalDivider()
                AccountInfoItem(
                    leftIcon = Drawables.ds_ic_phone,
                    accessibilityLabel = Strings.account_info_phone_modify_accessibility,
                    captionContent = {
                        Column() {
                            // The displayed number is computed from userPhone together with
                            // userPhoneCode, passed as countryBE, on each recomposition. The click
                            // handler below still sends the raw userPhone, not this displayed
                            // text.
                            AppTextBodyS(
                                text = maskPhone(
                                    phoneToMask = userPhone,
                                    countryBE = userPhoneCode
                                ),
                                modifier = Modifier.a(true),
                            )
                            // Shows the verification state under the number with an 8 dp top gap.
                            // The same userPhoneVerified flag is passed to onMyPhoneClicked, so
                            // the callback receives the state the user saw.
                            AccountPhoneVerificationComponent(
                                isVerified = userPhoneVerified,
                                modifier = Modifier.padding(top = 8.dp)
                            )
                        }
                    },
                    onClick = {
                        onMyPhoneClicked(userPhone, userPhoneVerified)
                    }
                )
                VerticalDivider()
                AccountInfoItem(
                    leftIcon = Drawables.ds_ic_mail,
                    accessibilityLabel = Strings.account_info_email_modify_accessibility,
                    captionContent = {
                        AppTextBodyS(
                            text = userMail,
                            modifier = Modifier.a(true),
                        )
                    },
                    onClick = {
                        onMyMailClicked(userMail)
                    }
                )
                VerticalDivider()
                AccountInfoItem(
                    leftIcon = Drawables.ds_ic_lock,
                    accessibilityLabel = Strings.account_info_password_modify_accessibility,
                    captionContent = passwordHintContent,
                    onClick = onMyPasswordClicked
                )
            }
        )
        // Sits outside AccountInfoSection, so the 16 dp gap separates this item from whatever the
        // list places next instead of padding the section itself.
        Spacer(modifier = Modifier.height(16.dp))
    }

}
