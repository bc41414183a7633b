package com.cysanex.fid.android.presentation.ui.myproducts

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.type.AccountListType

/**
 * The basket builder's moves: to account creation, and to one of the account's lists (basket_builder_graph's
 * accountListFragment); a move its graph does not hold leaves the page where it is (navigateIfActionExists).
 */
class BasketBuilderFragmentDirections private constructor() {

    private data class ActionToAccountList(val accountListType: AccountListType) : NavDirections {
        override val actionId: Int = R.id.action_to_account_list

        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("accountListType", accountListType) }
    }

    companion object {
        fun actionToSignUp(): NavDirections = ActionOnlyNavDirections(R.id.action_to_sign_up)

        fun actionToAccountList(accountListType: AccountListType): NavDirections = ActionToAccountList(accountListType)
    }
}
