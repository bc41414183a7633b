/*
 * Holds the fully qualified names of four custom Android permissions as string constants, so code
 * can refer to them without repeating the literals.
 */
package com.cysanex.fid.android;

public final class Manifest {
  public static final class permission {
    public static final String A4S_READ_DATABASE="com.cysanex.fid.android.provider.A4S_READ_DATABASE";
    public static final String A4S_SEND="com.cysanex.fid.android.permission.A4S_SEND";
    public static final String A4S_WRITE_DATABASE="com.cysanex.fid.android.provider.A4S_WRITE_DATABASE";
    public static final String C2D_MESSAGE="com.cysanex.fid.android.permission.C2D_MESSAGE";
  }
}
