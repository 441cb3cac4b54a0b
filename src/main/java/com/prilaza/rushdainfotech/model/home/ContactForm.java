package com.prilaza.rushdainfotech.model.home;

/**
 * Body of ApiService.contactAdmin; no screen sends it yet.
 */
public class ContactForm {
}
