package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

import profile.UserProfile;

/**
 * A suspending call with no input that yields one UserProfile.
 */
public interface GetUserProfileInteractor extends SuspendNullaryFunction<UserProfile> {
}
