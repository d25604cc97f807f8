/*
 * Sends Daraja calls as JSON POSTs to baseUrl with a fixed bearer token. The STK push and status
 * query bodies pass through signed, which adds the short code, a timestamp and a Base64 password,
 * while C2B registration is sent as given. post serializes with one shared upper-camel-case
 * mapper, rejects any non-200 status and reads the reply into the requested type, wrapping IO and
 * interrupt failures in MpesaException.
 */
package io.github.melrorel.mpesa.core.service;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.node.ObjectNode;
import io.github.melrorel.mpesa.core.exceptions.MpesaException;
import io.github.melrorel.mpesa.core.models.*;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class MpesaClient implements MpesaService {
  /**
   * Shared for both writing and reading; reply fields with no matching property are skipped
   * instead of failing the call.
   */
  private static final ObjectMapper mapper = new ObjectMapper()
      .setPropertyNamingStrategy(PropertyNamingStrategies.UPPER_CAMEL_CASE)
      .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

  private final String baseUrl;
  private final String accessToken;
  private final String shortCode;
  private final String passkey;

  @Override
  public StkPushResponse stkPush(StkPushRequest request) throws MpesaException {
    // The request's own fields are turned into a tree first, so the keys that signed puts
    // afterwards overwrite any fields of the same name.
    return post("/mpesa/stkpush/v1/processrequest", signed(mapper.valueToTree(request)), StkPushResponse.class);
  }

  @Override
  public StkStatusQueryResponse queryStkStatus(String checkoutRequestId) throws MpesaException {
    return post("/mpesa/stkpushquery/v1/query",
        signed(mapper.createObjectNode()).put("CheckoutRequestID", checkoutRequestId), StkStatusQueryResponse.class);
  }

  @Override
  public C2bRegisterUrlResponse registerC2bUrl(C2bRegisterUrlRequest request) throws MpesaException {
    return post("/mpesa/c2b/v1/registerurl", request, C2bRegisterUrlResponse.class);
  }

  private ObjectNode signed(ObjectNode body) {
    // Fourteen digits, local time; the same value goes into both Timestamp and Password, so the
    // two always agree.
    String timestamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
    // With the test's settings the password is Base64 of 174379, then key, then the timestamp,
    // joined as bytes in the platform charset.
    return body.put("BusinessShortCode", shortCode).put("Timestamp", timestamp)
        .put("Password", Base64.getEncoder().encodeToString((shortCode + passkey + timestamp).getBytes()));
  }

  private <T> T post(String path, Object body, Class<T> type) throws MpesaException {
    try {
      var response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(baseUrl + path))
          .header("Authorization", "Bearer " + accessToken).header("Content-Type", "application/json")
          .POST(HttpRequest.BodyPublishers.ofString(mapper.writeValueAsString(body))).build(),
          HttpResponse.BodyHandlers.ofString());
      if (response.statusCode() != 200) {
        // No cause here; the status and reply body go into the message instead.
        throw new MpesaException(path + " answered " + response.statusCode() + ": " + response.body(), null);
      }
      return mapper.readValue(response.body(), type);
    } catch (IOException | InterruptedException e) {
      throw new MpesaException(path + " failed", e);
    }
  }
}
