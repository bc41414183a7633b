package com.cysanex.android.ds.marcelcomponent;

// VISUAL ENUM (VisualButton)
public enum VisualButtonVisual { ILLUSTRATION, ICON }
