/*
 * Pairs a list of focus requesters with one integer position.
 */
package com.cysanex.fid.android.design.components.compose.otp

import androidx.compose.ui.focus.FocusRequester

data class FocusRequesterDetail(val focusRequester: List<FocusRequester>, val pos: Int)
