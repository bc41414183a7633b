package app.di2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Accessors for two string fields, each with a bytes form, and two boolean flags.
 */
public interface VerificationOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The code.
   */
  String getCode();
  /**
   * @return The bytes for code.
   */
  ByteString
      getCodeBytes();

  /**
   * @return The isVerified.
   */
  boolean getIsVerified();

  /**
   * @return The number.
   */
  String getNumber();
  /**
   * @return The bytes for number.
   */
  ByteString
      getNumberBytes();

  /**
   * @return The preference.
   */
  boolean getPreference();
}
