/*
 * Specialises UseCaseWithParameter to take an Android Context and produce a Boolean.
 */
package com.cysanex.fid.android.domain.interactors.utilities;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;

public interface IsCitrusPrivacyAcceptedUseCase extends UseCaseWithParameter<Context,Boolean>{


}
