/*
 * Reads the stored tutorial-shown flag and hands it to the model's tutorial handling.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

internal suspend fun CatalogsViewModel.loadTutorialState() {
    val isShown = catalogPreferences.readPreferences().isTutorialShown
    handleTutorial(isShown)
}
