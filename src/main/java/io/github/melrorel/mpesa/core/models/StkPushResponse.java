/*
 * Immutable STK push reply; the test passes its CheckoutRequestID to the status query.
 */
package io.github.melrorel.mpesa.core.models;

import lombok.Value;

@Value
public class StkPushResponse {
  String merchantRequestID;
  String checkoutRequestID;
  String responseCode;
  String responseDescription;
}
