/*
 * A story from HomeResponse1's top_recent list with only PostParent's fields; its CREATOR rebuilds
 * it from a parcel so it can be passed in a Bundle.
 */
package com.prilaza.rushdainfotech.model.homenew;

import android.os.Parcel;

public class TopRecent extends PostParent {
  public static final Creator<TopRecent> CREATOR = new Creator<TopRecent>() {
    @Override public TopRecent createFromParcel(Parcel in) {
      return new TopRecent(in);
    }

    @Override public TopRecent[] newArray(int size) {
      return new TopRecent[size];
    }
  };

  protected TopRecent(Parcel in) {
    super(in);
  }
}
