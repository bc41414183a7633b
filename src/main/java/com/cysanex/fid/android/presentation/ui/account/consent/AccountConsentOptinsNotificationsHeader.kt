/*
 * Supplies the content of a lazy-list item that shows the notifications category title between a
 * 24 dp top gap and a 16 dp bottom gap.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsCategoryComponent

/**
 * The lambda's receiver is LazyItemScope, so it can only run as item content inside a lazy list.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val AccountConsentOptinsNotificationsHeader: @Composable LazyItemScope.() -> Unit = { ->
    Spacer(modifier = Modifier.height(24.dp))
    ConsentsCategoryComponent(textResId = R.string.consents_optins_category_notifications)
    Spacer(modifier = Modifier.height(16.dp))
}
