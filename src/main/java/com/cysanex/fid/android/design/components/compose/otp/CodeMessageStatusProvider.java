/*
 * Supplies Compose previews with one example of every code message status, so a preview using this
 * provider renders each state in turn. The three text-carrying statuses get fixed sample strings,
 * and the other eight are shared singletons.
 */
package com.cysanex.fid.android.design.components.compose.otp;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Provider for [CodeMessageStatus] preview parameters.
 *
 * This class provides a sequence of different [CodeMessageStatus]s that can be used for preview
 * purposes so that all states are represented.
 */
@StabilityInferred(parameters = 1)
public final class CodeMessageStatusProvider implements PreviewParameterProvider<CodeMessageStatus> {
    public static final int $stable = 0;

    /**
     * Delegates to the interface default, which counts the sequence returned by getValues, giving
     * eleven for the entries below.
     */
    @Override
    public int getCount() {
        return PreviewParameterProvider.super.getCount();
    }

    @Override
    @NotNull
    public Sequence<CodeMessageStatus> getValues() {
        // Previews appear in this order. Each call builds a new sequence with new text-status
        // objects, while the singletons are reused.
        return SequencesKt.sequenceOf(
                new CodeMessageStatus[] {
                        new CodeMessageStatus.HelperText("Helper text"),
                        new CodeMessageStatus.HelperLink("Helper link"),
                        new CodeMessageStatus.InfoMessage("Info message"),
                        CodeMessageStatus.WrongPassword.INSTANCE,
                        CodeMessageStatus.UnsecuredPassword.INSTANCE,
                        CodeMessageStatus.InvalidPassword.INSTANCE,
                        CodeMessageStatus.InvalidSecretCode.INSTANCE,
                        CodeMessageStatus.ExpiredOTP.INSTANCE,
                        CodeMessageStatus.InvalidOrExpiredOtp.INSTANCE,
                        CodeMessageStatus.LimitReachedOtp.INSTANCE,
                        CodeMessageStatus.Uninitialized.INSTANCE
                }
        );
    }
}
