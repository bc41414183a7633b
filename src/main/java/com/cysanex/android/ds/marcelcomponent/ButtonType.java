package com.cysanex.android.ds.marcelcomponent;

// TYPE ENUMS
public enum ButtonType { PRIMARY, SECONDARY, TERTIARY }
