/*
 * Gson-filled reply holding a success flag and a list of Datum stories; either is null when its
 * key is missing.
 */
package com.prilaza.rushdainfotech.model.home;

import java.util.List;

public class HomeResponse {
  private Boolean success;
  private List<Datum> data;

  public Boolean getSuccess() {
    return success;
  }

  public List<Datum> getData() {
    return data;
  }
}
