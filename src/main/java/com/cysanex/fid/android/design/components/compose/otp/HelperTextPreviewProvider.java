/*
 * Supplies Compose preview tooling with a fixed sequence of seven OtpMessage values, so a preview
 * that takes this provider is rendered once for each message.
 */
package com.cysanex.fid.android.design.components.compose.otp;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class HelperTextPreviewProvider implements PreviewParameterProvider<OtpMessage> {
    public static final int stabilityFlags = 0;

    @Override
    @NotNull
    public Sequence<OtpMessage> getValues() {
        // Three variants take their display text as a constructor argument, and the other four are
        // shared singleton instances. This array order is the order in which the previews appear.
        return SequencesKt.sequenceOf(new OtpMessage[]{
                new OtpMessage.HelperText("Helper text"),
                new OtpMessage.HelperLink("Helper link"),
                new OtpMessage.InfoMessage("Info message"),
                OtpMessage.WrongPassword.INSTANCE,
                OtpMessage.UnsecuredPassword.INSTANCE,
                OtpMessage.InvalidPassword.INSTANCE,
                OtpMessage.Uninitialized.INSTANCE});
    }
}
