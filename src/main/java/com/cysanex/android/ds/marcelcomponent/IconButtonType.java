package com.cysanex.android.ds.marcelcomponent;

// TYPE ENUM (IconButton)
public enum IconButtonType { PRIMARY, SECONDARY, TERTIARY }
