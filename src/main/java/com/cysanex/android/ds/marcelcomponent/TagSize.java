package com.cysanex.android.ds.marcelcomponent;

// SIZE ENUM (Tag)
public enum TagSize { SMALL, MEDIUM, LARGE }
