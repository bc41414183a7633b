package com.cysanex.fid.android.presentation.viewmodels.loyalty.replaceattachedcard

import androidx.lifecycle.ViewModel

import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyReplaceAttachedCardAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Backs the card-type choice screen: its screen view and card-type click go to the analytics.
 */
@HiltViewModel
class LoyaltyReplaceAttachedCardViewModel @Inject constructor(
    private val analytics: LoyaltyReplaceAttachedCardAnalytics
) : ViewModel(), LoyaltyReplaceAttachedCardAnalytics by analytics
