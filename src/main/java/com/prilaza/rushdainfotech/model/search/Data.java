/*
 * A search hit with only PostParent's fields. SearchResultFragment sets it as a row's tag, and
 * HomeActivity parcels it into the story screen's arguments.
 */
package com.prilaza.rushdainfotech.model.search;

import android.os.Parcel;

import com.prilaza.rushdainfotech.model.homenew.PostParent;

public class Data extends PostParent {
  public static final Creator<Data> CREATOR = new Creator<Data>() {
    @Override public Data createFromParcel(Parcel in) {
      return new Data(in);
    }

    @Override public Data[] newArray(int size) {
      return new Data[size];
    }
  };

  protected Data(Parcel in) {
    super(in);
  }
}
