/*
 * Read-only protobuf accessors for a key and a choice, each readable as text or as raw bytes.
 */
package com.cysanex.fid.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserConsentOrBuilder extends
    MessageLiteOrBuilder {

  String getKey();

  ByteString
      getKeyBytes();

  String getChoice();

  ByteString
      getChoiceBytes();
}
