package com.prilaza.rushdainfotech.model.homenew;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One news story as the server sends it; the parent of every story model, so that a list row or a
 * cover page can carry any of them as its tag and hand it on in a parcel.
 */
public abstract class PostParent implements Parcelable {
  /**
   * Field names double as JSON keys, so featured_img keeps its underscore.
   */
  private String title;
  private String content;
  private String featured_img;
  private String url;
  private String date;

  /**
   * Reads must stay in the order writeToParcel writes: title, content, featured_img, url, date.
   */
  protected PostParent(Parcel in) {
    title = in.readString();
    content = in.readString();
    featured_img = in.readString();
    url = in.readString();
    date = in.readString();
  }

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }

  public String getFeatured_img() {
    return featured_img;
  }

  public String getFeaturedImg() {
    return featured_img;
  }

  public String getUrl() {
    return url;
  }

  public String getDate() {
    return date;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * A new field needs a matching read in the constructor at the same position.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(content);
    dest.writeString(featured_img);
    dest.writeString(url);
    dest.writeString(date);
  }
}
