/*
 * Supplies Compose previews with four step-two view states in a fixed order: Uninitialized,
 * Loading, Success, and an Error wrapping a CreateOrActivateFidProcessThrowable built from the
 * string "Error" and null.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose;

import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardStepTwoViewState;
import com.cysanex.fid.android.shared.io.CreateOrActivateFidProcessThrowable;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

public final class InitLoyaltyCardStepTwoPreviewProvider implements PreviewParameterProvider<InitLoyaltyCardStepTwoViewState> {
    @NotNull
    public final Sequence<InitLoyaltyCardStepTwoViewState> values;

    public InitLoyaltyCardStepTwoPreviewProvider(){
        // The sequence is built once here, so every getValues call returns the same object holding
        // the same four states.
        InitLoyaltyCardStepTwoViewState.Error error=new InitLoyaltyCardStepTwoViewState.Error(new CreateOrActivateFidProcessThrowable("Error",null));
        values=SequencesKt.sequenceOf(InitLoyaltyCardStepTwoViewState.Uninitialized.INSTANCE,
                InitLoyaltyCardStepTwoViewState.Loading.INSTANCE,InitLoyaltyCardStepTwoViewState.Success.INSTANCE,error);
    }

    @NotNull
    @Override
    public Sequence<InitLoyaltyCardStepTwoViewState> getValues(){
        return values;
    }
}
