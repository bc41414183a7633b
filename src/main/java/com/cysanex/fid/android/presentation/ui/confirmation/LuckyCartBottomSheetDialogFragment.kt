/*
 * Shows a ticket, passed as a parcelable argument, in a dismissible sheet. newInstance stores the
 * ticket under ARG_TICKET, and onViewCreated reads it back. It loads the ticket's image into the
 * image view with Glide and makes the button open the ticket's redirection URL in the browser,
 * then dismiss the sheet. Without a usable ticket the sheet dismisses itself at once.
 */
package com.cysanex.fid.android.presentation.ui.confirmation

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.cysanex.fid.android.databinding.LuckyCartBottomSheetBinding
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain
import com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartAnalyticsHandler
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The LuckyCart ticket won with an order, as a dismissible sheet: the ticket's image, and a button
 * that opens the partner's page of the ticket in the browser and closes the sheet.
 */
@AndroidEntryPoint
class LuckyCartBottomSheetDialogFragment :
    Hilt_LuckyCartBottomSheetDialogFragment<LuckyCartBottomSheetBinding>(
        LuckyCartBottomSheetBinding::inflate,
        LuckyCartBottomSheetBinding::bind, true
    ) {

    @Inject
    lateinit var analyticsHandler: LuckyCartAnalyticsHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was ever set. A bundle that lacks the key, or holds
        // another type under it, gives null, and the sheet then dismisses before any view is
        // bound.
        val ticket = BundleCompat.getParcelable(requireArguments(), ARG_TICKET, LuckyCartTicketDomain::class.java)
            ?: return dismiss()

        Glide.with(this).load(ticket.imageUrl).into(binding.luckyCartImage)
        binding.luckyCartButton.setOnClickListener {
            startIntentBrowser(ticket.redirectionUrl)
            dismiss()
        }
    }

    companion object {
        private const val ARG_TICKET = "lucky_cart_ticket"

        fun newInstance(ticket: LuckyCartTicketDomain) = LuckyCartBottomSheetDialogFragment().apply {
            arguments = bundleOf(ARG_TICKET to ticket)
        }
    }
}
