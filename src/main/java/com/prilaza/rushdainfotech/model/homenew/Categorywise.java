/*
 * One category block of the home feed: its name, read from the JSON key cat_name, and its Post
 * stories.
 */
package com.prilaza.rushdainfotech.model.homenew;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Categorywise {
  @SerializedName("cat_name") private String catName;
  private List<Post> posts;

  public String getCatName() {
    return catName;
  }

  public List<Post> getPosts() {
    return posts;
  }
}
