package com.cysanex.android.ds.marcelcomponent;

// SIZE ENUMS
public enum ButtonSize { SMALL, LARGE }
