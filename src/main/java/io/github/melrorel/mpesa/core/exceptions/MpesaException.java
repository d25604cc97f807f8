/*
 * Checked exception that MpesaClient throws for failed calls; its cause may be null.
 */
package io.github.melrorel.mpesa.core.exceptions;

public class MpesaException extends Exception {
  public MpesaException(String message, Throwable cause) {
    super(message, cause);
  }
}
