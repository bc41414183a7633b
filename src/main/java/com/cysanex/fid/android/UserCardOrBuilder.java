package com.cysanex.fid.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the card message and its builder. Each string getter has a ByteString twin
 * that returns its UTF-8 bytes.
 */
public interface UserCardOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The num.
   */
  String getNum();
  /**
   * @return The bytes for num.
   */
  com.google.protobuf.ByteString
      getNumBytes();

  /**
   * @return The category.
   */
  String getCategory();
  /**
   * @return The bytes for category.
   */
  com.google.protobuf.ByteString
      getCategoryBytes();

  /**
   * @return The date.
   */
  String getDate();
  /**
   * @return The bytes for date.
   */
  com.google.protobuf.ByteString
      getDateBytes();

  /**
   * @return The isSecured.
   */
  boolean getIsSecured();

  /**
   * @return The key.
   */
  int getKey();
}
