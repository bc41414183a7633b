package app.di2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Identifier and address of one picto, each readable as a string or bytes.
 */
public interface PictoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The pictoID.
   */
  String getPictoID();
  /**
   * @return The bytes for pictoID.
   */
  ByteString
      getPictoIDBytes();

  /**
   * @return The pictoURL.
   */
  String getPictoURL();
  /**
   * @return The bytes for pictoURL.
   */
  ByteString
      getPictoURLBytes();
}
