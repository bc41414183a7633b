package com.cysanex.fid.android.presentation.ui.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cysanex.fid.android.databinding.FragmentBaseAccountBinding
import com.cysanex.fid.android.presentation.viewmodels.account.BaseAccountViewModel
import com.cysanex.fid.android.shared.base.BaseFragment
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import dagger.hilt.android.AndroidEntryPoint

/**
 * The account tab's host: it opens the account home for a user with an account and the anonymous account screen
 * otherwise, as [BaseAccountViewModel] decides.
 */
@AndroidEntryPoint(BaseFragment::class)
class BaseAccountFragment : Hilt_BaseAccountFragment<FragmentBaseAccountBinding>(FragmentBaseAccountBinding::inflate) {

    private val viewModel: BaseAccountViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model clears the value once it is used, so a null is skipped.
        viewModel.navigation.observe(viewLifecycleOwner) { directions ->
            directions?.let { navigateIfActionExists(it) }
        }
    }
}
