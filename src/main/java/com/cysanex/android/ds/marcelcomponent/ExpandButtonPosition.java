package com.cysanex.android.ds.marcelcomponent;

// POSITION ENUM (ExpandButton)
public enum ExpandButtonPosition { Top, Bottom }
