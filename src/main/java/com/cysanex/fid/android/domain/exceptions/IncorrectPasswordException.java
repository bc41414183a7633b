/*
 * One shared Throwable with the fixed message "incorrect password"; because it is not an
 * Exception, a catch (Exception e) block does not catch it.
 */
package com.cysanex.fid.android.domain.exceptions;

import org.jetbrains.annotations.NotNull;

public final class IncorrectPasswordException extends Throwable {

  @NotNull
  public static final IncorrectPasswordException INSTANCE = new IncorrectPasswordException();

  private IncorrectPasswordException() {
    super("incorrect password");
  }
}
