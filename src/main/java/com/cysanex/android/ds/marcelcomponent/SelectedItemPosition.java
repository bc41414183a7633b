package com.cysanex.android.ds.marcelcomponent;

// SELECTED ITEM POSITION ENUM
public enum SelectedItemPosition { FIRST, SECOND }
