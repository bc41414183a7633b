package com.cysanex.android.ds.marcelcomponent;

// LAYOUT ENUM (VisualButton)
public enum VisualButtonLayout { VERTICAL, HORIZONTAL }
