package com.cysanex.android.ds.marcelcomponent;

// ICON SIZE ENUM (VisualButton)
public enum VisualButtonIconSize { SMALL, MEDIUM }
