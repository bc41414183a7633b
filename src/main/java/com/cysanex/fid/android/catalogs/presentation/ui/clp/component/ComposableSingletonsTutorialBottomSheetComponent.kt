/*
 * Keeps fixed composable lambdas in one object so each is built once; the first tutorial page
 * fills its image, texts and button label with literal values.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resources.R

/**
 * Composable contents shared by the tutorial bottom sheet.
 */
object ComposableSingletonsTutorialBottomSheetComponent {

    val placeholderContent: @Composable () -> Unit = {}

    /**
     * The empty final lambda makes the Continuer button do nothing when pressed.
     */
    val tutorialPage1Content: @Composable () -> Unit = {
        TutorialPage(
            Modifier,
            R.drawable.tuto_image_page1,
            "Vous pr\u00e9voyez de faire vos courses en magasin ?",
            "Feuilletez les catalogues de votre magasin et faites votre march\u00e9 parmi toutes les promos disponibles !",
            "Continuer",
            {}
        )
    }
}
