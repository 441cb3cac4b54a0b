/*
 * A story inside a Categorywise block with only PostParent's fields; CREATOR lets it travel in a
 * Bundle as a Parcelable.
 */
package com.prilaza.rushdainfotech.model.homenew;

import android.os.Parcel;

public class Post extends PostParent {
  public static final Creator<Post> CREATOR = new Creator<Post>() {
    @Override public Post createFromParcel(Parcel in) {
      return new Post(in);
    }

    @Override public Post[] newArray(int size) {
      return new Post[size];
    }
  };

  protected Post(Parcel in) {
    super(in);
  }
}
