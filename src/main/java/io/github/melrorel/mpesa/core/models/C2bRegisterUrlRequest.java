/*
 * Immutable request made with its builder; MpesaClient sends it as JSON with upper-camel-case
 * keys, and unset fields stay null.
 */
package io.github.melrorel.mpesa.core.models;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class C2bRegisterUrlRequest {
  String shortCode;
  String responseType;
  String confirmationURL;
  String validationURL;
}
