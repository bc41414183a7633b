/*
 * Gives the legal information screen its analytics calls by delegating the whole interface to the
 * injected implementation.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyLegalInfosViewModel @Inject constructor(analytics: MyLegalInfosAnalytics) :
    ViewModel(),
    MyLegalInfosAnalytics by analytics
