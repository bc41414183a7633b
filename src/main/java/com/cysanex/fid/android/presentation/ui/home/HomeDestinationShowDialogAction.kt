/*
 * Shows the privacy dialog only when the fragment has an activity that resolves to an
 * AppCompatActivity. The dialog's action does nothing.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.utils.ContextUtils

class HomeDestinationShowDialogAction(private val fragment: HomePageFragment): () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            ContextUtils.getAppCompatActivity(it)?.let { act ->
                fragment.privacyViewModel.showPrivacyDialog(act, HomeDestinationDialogNoOpAction())
            }
        }
    }
}
