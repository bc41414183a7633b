/*
 * Supplies the content of a lazy-list item that shows the shopping category title followed by a 16
 * dp gap.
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
 * Unlike the notifications header, there is no top spacer, so the title sits directly against the
 * previous item.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val AccountConsentOptinsShoppingHeader: @Composable LazyItemScope.() -> Unit = { ->
    ConsentsCategoryComponent(textResId = R.string.consents_optins_category_shopping)
    Spacer(modifier = Modifier.height(16.dp))
}
