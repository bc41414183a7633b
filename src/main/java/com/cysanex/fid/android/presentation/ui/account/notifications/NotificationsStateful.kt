/*
 * Shows the Airship MessageCenterFragment inside a Compose Scaffold through FragmentContainer. A
 * commit function is built from a new instance, created with a null argument, and a tag taken from
 * the class's toString form.
 */
package com.cysanex.fid.android.presentation.ui.account.notifications

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.cysanex.fid.android.shared.base.FragmentContainer
import com.cysanex.fid.android.shared.base.getCommitFunction
import com.urbanairship.messagecenter.MessageCenterFragment

@Composable
fun NotificationsStateful(
    fragmentManager: FragmentManager
) {
    // Modifier order matters here. The Scaffold's insets are applied first, then the content wraps
    // to its own size, gets a 16dp inset, and is clipped to 8dp rounded corners. The final lambda
    // is left empty.
    Scaffold() { paddingValues: PaddingValues ->
        FragmentContainer(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .wrapContentSize()
                .padding(16.dp)
                .clip(RoundedCornerShape(8.dp)),
            fragmentManager,
            getCommitFunction(MessageCenterFragment.newInstance(null), MessageCenterFragment::class.toString()),
            {}
        )
    }
}
