/*
 * Immutable STK push request made with its builder; MpesaClient adds the short code, timestamp and
 * password before sending it.
 */
package io.github.melrorel.mpesa.core.models;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class StkPushRequest {
  TransactionType transactionType;
  String amount;
  String partyA;
  String partyB;
  String phoneNumber;
  String callBackURL;
  String accountReference;
  String transactionDesc;
}
