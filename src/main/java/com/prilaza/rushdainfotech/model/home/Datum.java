/*
 * A story in the home endpoints' replies with only PostParent's fields; CREATOR rebuilds one from
 * a parcel through PostParent's parcel constructor.
 */
package com.prilaza.rushdainfotech.model.home;

import android.os.Parcel;

import com.prilaza.rushdainfotech.model.homenew.PostParent;

public class Datum extends PostParent {
  public static final Creator<Datum> CREATOR = new Creator<Datum>() {
    @Override public Datum createFromParcel(Parcel in) {
      return new Datum(in);
    }

    @Override public Datum[] newArray(int size) {
      return new Datum[size];
    }
  };

  protected Datum(Parcel in) {
    super(in);
  }
}
