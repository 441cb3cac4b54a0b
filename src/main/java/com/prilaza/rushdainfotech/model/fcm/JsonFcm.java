package com.prilaza.rushdainfotech.model.fcm;

/**
 * Body of ApiService.registerDevice; no screen sends it yet.
 */
public class JsonFcm {
}
