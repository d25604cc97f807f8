/*
 * Immutable reply to C2B URL registration, read through MpesaClient's upper-camel-case mapper.
 */
package io.github.melrorel.mpesa.core.models;

import lombok.Value;

@Value
public class C2bRegisterUrlResponse {
  String responseCode;
  String responseDescription;
}
