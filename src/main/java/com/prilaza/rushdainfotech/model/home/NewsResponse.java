/*
 * Gson-filled reply holding one Datum story, null when absent.
 */
package com.prilaza.rushdainfotech.model.home;

public class NewsResponse {
  private Datum data;

  public Datum getData() {
    return data;
  }
}
