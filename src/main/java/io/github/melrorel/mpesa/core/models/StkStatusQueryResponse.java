/*
 * Immutable model of an STK status query reply. Jackson builds it through the Lombok-generated
 * builder, so the fields can stay final. Unknown JSON keys are ignored rather than failing the
 * parse. Each field maps one capitalized key of the reply.
 */
package io.github.melrorel.mpesa.core.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = StkStatusQueryResponse.StkStatusQueryResponseBuilder.class)
public class StkStatusQueryResponse {
    @JsonProperty("ResponseCode")
    String responseCode;
    @JsonProperty("ResponseDescription")
    String responseDescription;
    @JsonProperty("MerchantRequestID")
    String merchantRequestID;
    @JsonProperty("CheckoutRequestID")
    String checkoutRequestID;
    @JsonProperty("ResultCode")
    String resultCode;
    @JsonProperty("ResultDesc")
    String resultDesc;

    /**
     * withPrefix "" makes Jackson look for builder methods named exactly like the fields, such as
     * responseCode(...), which is how Lombok names them. Lombok fills this empty body.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    public static class StkStatusQueryResponseBuilder {
    }
}
