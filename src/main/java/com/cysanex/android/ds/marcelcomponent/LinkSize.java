package com.cysanex.android.ds.marcelcomponent;

// SIZE ENUM (Link)
public enum LinkSize { EXTRA_SMALL, SMALL, MEDIUM }
