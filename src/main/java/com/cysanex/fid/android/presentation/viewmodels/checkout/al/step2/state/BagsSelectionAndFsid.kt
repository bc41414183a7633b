/*
 * Pairs a bag choice with an fsid string as a Parcelize-generated Parcelable.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BagsSelectionAndFsid(val selection: BagsSelection, val fsid: String) : Parcelable
