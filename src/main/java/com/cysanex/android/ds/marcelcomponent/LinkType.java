package com.cysanex.android.ds.marcelcomponent;

// TYPE ENUM (Link)
public enum LinkType { REGULAR, UNDERLINE, BOLD }
