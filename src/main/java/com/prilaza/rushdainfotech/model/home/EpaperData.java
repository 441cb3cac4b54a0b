package com.prilaza.rushdainfotech.model.home;

/**
 * One e-paper page; filename is the page image's address.
 */
public class EpaperData {
  /**
   * Set by Gson from the JSON key filename; there is no setter.
   */
  private String filename;

  public String getFilename() {
    return filename;
  }
}
