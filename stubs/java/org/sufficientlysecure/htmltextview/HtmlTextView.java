package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the html-textview library's HtmlTextView, which is not served by any registry
 * reached here: a TextView whose setHtml shows the HTML rendered.
 */
public class HtmlTextView extends TextView {

  public HtmlTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Unlike the library, links here are not made clickable.
   */
  public void setHtml(String html) {
    setText(Html.fromHtml(html));
  }
}
