package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the coverflow library's PagerContainer: a layout around the ViewPager declared as
 * its child, drawing the side pages outside the pager's bounds; a tap on one of those side pages
 * tells the PageItemClickListener which page view and position it was.
 */
public class PagerContainer extends FrameLayout {
  private ViewPager pager;
  private PageItemClickListener listener;

  public PagerContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    setClipChildren(false);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    pager = (ViewPager) getChildAt(0);
  }

  public ViewPager getViewPager() {
    return pager;
  }

  public void setPageItemClickListener(PageItemClickListener listener) {
    this.listener = listener;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
      int width = pager.getWidth() + pager.getPageMargin();
      int position = pager.getCurrentItem() + (int) Math.floor((event.getX() - pager.getLeft()) / width);
      for (int i = 0; i < pager.getChildCount(); i++) {
        View page = pager.getChildAt(i);
        if (page.getLeft() == position * width + pager.getPaddingLeft()) {
          listener.onItemClick(page, position);
        }
      }
    }
    return true;
  }
}
