/*
 * Singleton function object that configures toolbar settings with the left action set and the
 * right action unset.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.presentation.components.toolbar.ToolBarSettings

internal object ConfigureToolbar : (ToolBarSettings) -> Unit {

  /**
   * Delegating here lets this object be passed wherever a (ToolBarSettings) -> Unit function is
   * expected.
   */
  override fun invoke(setup: ToolBarSettings) = configureToolbar(setup)

  private fun configureToolbar(setup: ToolBarSettings) = with(setup) {

    isLeftActionSet = true
    isRightActionSet = false

  }
}
