/*
 * Gson-filled list of e-paper pages; EpaperFragment turns each page into one pager page.
 */
package com.prilaza.rushdainfotech.model.homenew;

import com.prilaza.rushdainfotech.model.home.EpaperData;

import java.util.List;

public class EpaperResponse {
  private List<EpaperData> data;

  public List<EpaperData> getData() {
    return data;
  }
}
