/*
 * Declares the single injection method that Hilt_MyLegalInfosGraphWrapper.inject casts the
 * fragment component to; installing it in FragmentComponent makes that component provide it.
 */
package com.cysanex.fid.android.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyLegalInfosGraphWrapper.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyLegalInfosGraphWrapper_GeneratedInjector {
    void injectMyLegalInfosGraphWrapper(MyLegalInfosGraphWrapper myLegalInfosGraphWrapper);
}
