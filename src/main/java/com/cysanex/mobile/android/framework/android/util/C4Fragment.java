package com.cysanex.mobile.android.framework.android.util;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Utility Fragment with a set of common functionalities, such as connectivity monitoring.<br/>
 *
 * Side note: this class has the following extension : <br/>
 * C4Fragment extends C4Fragment2 <br/>
 *
 *
 */
public class C4Fragment extends C4Fragment2
    implements C4ConnectivityHelper.ConnectivityChangeListener {

    /////////////////////////////
    // ATTRIBUTES
    /////////////////////////////

    /**
     * Helper for connectivity.
     */
    private C4ConnectivityHelper connectivityHelper;

    /////////////////////////////
    // OVERRIDDEN METHODS
    /////////////////////////////

    /* (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, which always runs before onResume and onPause use it.
        connectivityHelper = new C4ConnectivityHelper();
        // Unlike the activity, which clears its listener on pause, this listener stays set for the
        // whole fragment life. Pause only stops monitoring.
        connectivityHelper.setListener(this);
    }

    /* (non-Javadoc)
     * @see android.support.v4.app.Fragment#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
        // getContext() is non-null between attach and detach, which covers resume and pause.
        connectivityHelper.resume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        connectivityHelper.pause(getContext());
    }
    

    
    /////////////////////////////
    // PUBLIC METHODS
    /////////////////////////////

    @Override
    public void onConnectivityChange(boolean hasConnectivity) {
        // A change can arrive while the fragment has no view. In that case no snack is shown.
        if(getView() != null) {
            manageConnectivitySnacking(getView(), hasConnectivity);
        }
    }

}
