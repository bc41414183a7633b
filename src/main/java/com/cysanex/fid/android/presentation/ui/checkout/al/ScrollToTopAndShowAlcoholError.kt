package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

// Remonte la liste en haut et affiche l'erreur de la case a cocher alcool.
//  @param rememberLazyState etat de liste utilise par l'ecran.
//  @param alcoholCheckboxShowErrorState etat d'affichage de l'erreur alcool.
internal suspend fun scrollToTopAndShowAlcoholError(
    rememberLazyState: LazyListState,
    alcoholCheckboxShowErrorState: MutableState<Boolean>
) {
    // scrollToItem suspends until the jump completes, so the error flag is raised only once the
    // list is at the top.
    rememberLazyState.scrollToItem(0)
    alcoholCheckboxShowErrorState.value = true
}
