package com.prilaza.rushdainfotech.model.fcm;

/**
 * Answer to ApiService.contactAdmin and registerDevice; no screen reads it yet.
 */
public class FCMResponse {
}
