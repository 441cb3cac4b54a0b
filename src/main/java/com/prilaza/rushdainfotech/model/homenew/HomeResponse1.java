/*
 * Gson-filled home feed: the latest stories under the JSON key top_recent, then one Categorywise
 * block per category. Either list is null when its key is missing.
 */
package com.prilaza.rushdainfotech.model.homenew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse1 {
  @SerializedName("top_recent") private List<TopRecent> topRecent;
  private List<Categorywise> categorywise;

  public List<TopRecent> getTopRecent() {
    return topRecent;
  }

  public List<Categorywise> getCategorywise() {
    return categorywise;
  }
}
