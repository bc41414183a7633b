/*
 * Holds the labels for the feedback and problem-report flow as hyphenated string constants, read
 * statically or through INSTANCE. lorroviaFeedback and feedbackLorrovia differ only in word order,
 * so each must be used with its exact spelling.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FeedbackKeys {

    @NotNull
    public static final FeedbackKeys INSTANCE = new FeedbackKeys();

    @NotNull
    public static final String demandeFeedbackLorrovia = "demande-feedback-lorrovia";

    @NotNull
    public static final String lorroviaFeedback = "lorrovia-feedback";

    @NotNull
    public static final String signalerUnProbleme = "signaler-un-probleme";

    @NotNull
    public static final String feedbackLorrovia = "feedback-lorrovia";

    public static final int $stable = 0;

    private FeedbackKeys() {
    }
}
