package com.cysanex.fid.android.loyalty.ui.contracts;

/**
 * Declares one no-argument callback, denyConditions, for implementing classes.
 */
public interface IFidCguActivity {

    void denyConditions();

}
