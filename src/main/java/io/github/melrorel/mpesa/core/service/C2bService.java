/*
 * Contract for registering C2B callback URLs, with a failed call reported as MpesaException.
 */
package io.github.melrorel.mpesa.core.service;

import io.github.melrorel.mpesa.core.exceptions.MpesaException;
import io.github.melrorel.mpesa.core.models.C2bRegisterUrlRequest;
import io.github.melrorel.mpesa.core.models.C2bRegisterUrlResponse;

public interface C2bService {
    C2bRegisterUrlResponse registerC2bUrl(C2bRegisterUrlRequest request) throws MpesaException;
}
