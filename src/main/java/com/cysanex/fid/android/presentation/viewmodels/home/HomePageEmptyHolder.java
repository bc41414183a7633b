package com.cysanex.fid.android.presentation.viewmodels.home;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public final class HomePageEmptyHolder {}
