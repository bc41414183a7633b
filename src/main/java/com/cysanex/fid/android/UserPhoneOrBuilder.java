/*
 * Read-only protobuf accessors for a phone entry: code, category, number and international number,
 * each as text or raw bytes, plus two boolean flags for verification and preference.
 */
package com.cysanex.fid.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserPhoneOrBuilder extends
    MessageLiteOrBuilder {

  String getCode();

  ByteString
      getCodeBytes();

  String getCategory();

  ByteString
      getCategoryBytes();

  String getNumber();

  ByteString
      getNumberBytes();

  String getInternationalNumber();

  ByteString
      getInternationalNumberBytes();

  boolean getIsVerified();

  boolean getPreference();
}
