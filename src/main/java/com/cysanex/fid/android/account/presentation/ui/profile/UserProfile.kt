package com.cysanex.fid.android.account.presentation.ui.profile

import com.cysanex.fid.android.domain.models.account.CivilityTitle

/**
 * User's personnal information to be show with the screen
 *
 * @property firstName user's firstname
 * @property lastName user's last name
 * @property civility user's civility title
 * */
public data class UserProfile(
  val firstName: String,
  val lastName: String,
  val civility: CivilityTitle,
)
