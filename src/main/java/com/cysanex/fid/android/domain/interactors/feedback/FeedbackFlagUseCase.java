/*
 * Narrows SuspendNullaryFunction to a Boolean result type.
 */
package com.cysanex.fid.android.domain.interactors.feedback;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

public interface FeedbackFlagUseCase extends SuspendNullaryFunction<Boolean> {
}
