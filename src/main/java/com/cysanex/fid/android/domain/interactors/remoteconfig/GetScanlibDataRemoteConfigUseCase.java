/*
 * Declares a use case whose type argument is a list of strings, with no members of its own.
 */
package com.cysanex.fid.android.domain.interactors.remoteconfig;

import com.cysanex.fid.android.domain.interactors.UseCase;

import java.util.List;

public interface GetScanlibDataRemoteConfigUseCase extends UseCase<List<? extends String>> {}
