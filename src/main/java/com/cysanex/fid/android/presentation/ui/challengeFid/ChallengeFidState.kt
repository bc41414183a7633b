/*
 * Describes the challenge screen's load: not started, in progress, loaded with its domain entity,
 * or failed without detail.
 */
package com.cysanex.fid.android.presentation.ui.challengeFid

import com.cysanex.fid.android.loyalty.domain.models.ChallengeFidDomain

sealed interface ChallengeFidState {
  data object Uninitialized : ChallengeFidState

  data object Loading : ChallengeFidState

  data class Success(val entity: ChallengeFidDomain) : ChallengeFidState

  data object Error : ChallengeFidState
}
