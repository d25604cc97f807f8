/*
 * Runs the client against a local server on port 8089: push then query must round-trip the
 * checkout ID, registration must return code 0, an empty ID must fail, and a callback amount must
 * parse as 1.5.
 */
package io.github.melrorel.mpesa;

import static org.junit.Assert.assertEquals;

import io.github.melrorel.mpesa.core.exceptions.MpesaException;
import io.github.melrorel.mpesa.core.models.C2bRegisterUrlRequest;
import io.github.melrorel.mpesa.core.models.StkPushRequest;
import io.github.melrorel.mpesa.core.service.MpesaClient;
import io.github.melrorel.mpesa.utils.MpesaCallbackParser;
import org.junit.Test;

public class MpesaTest {
  MpesaClient mpesa = new MpesaClient("http://localhost:8089", "token", "174379", "key");

  @Test
  public void pushThenQuery() throws Exception {
    String id = mpesa.stkPush(StkPushRequest.builder().phoneNumber("254708374149").build()).getCheckoutRequestID();
    // The server on port 8089 echoes any CheckoutRequestID it receives, so the query returns the
    // ID made for the push.
    assertEquals(id, mpesa.queryStkStatus(id).getCheckoutRequestID());
  }

  @Test
  public void registerC2bUrl() throws Exception {
    assertEquals("0", mpesa.registerC2bUrl(C2bRegisterUrlRequest.builder().build()).getResponseCode());
  }

  @Test(expected = MpesaException.class)
  public void emptyQueryFails() throws Exception {
    // An empty string value draws a 400, which post turns into MpesaException.
    mpesa.queryStkStatus("");
  }

  @Test
  public void parseCallback() throws Exception {
    assertEquals(1.5, MpesaCallbackParser.parse("{\"Body\":{\"stkCallback\":{\"CallbackMetadata\":{\"Item\":"
        + "[{\"Name\":\"Amount\",\"Value\":1.5}]}}}}").getBody().getStkCallback().getCallbackMetadata()
        .getItem().get(0).getValue());
  }
}
