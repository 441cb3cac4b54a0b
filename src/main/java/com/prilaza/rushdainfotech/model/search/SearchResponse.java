/*
 * Gson-filled search reply; SearchResultFragment makes one row per Data hit.
 */
package com.prilaza.rushdainfotech.model.search;

import java.util.List;

public class SearchResponse {
  private List<Data> data;

  public List<Data> getData() {
    return data;
  }
}
