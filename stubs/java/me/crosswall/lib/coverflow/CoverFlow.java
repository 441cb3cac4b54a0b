package me.crosswall.lib.coverflow;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stand-in for the coverflow library's CoverFlow, which is not served by any registry reached
 * here: its Builder sets the pager's page margin and a page transformer that shrinks the side
 * pages by the given scale and pulls them towards the current one by spaceSize of a page width.
 */
public class CoverFlow {

  public static class Builder {
    private ViewPager pager;
    private float scale;
    private int pagerMargin;
    private float spaceSize;

    public Builder with(ViewPager pager) {
      this.pager = pager;
      return this;
    }

    public Builder scale(float scale) {
      this.scale = scale;
      return this;
    }

    public Builder pagerMargin(int pagerMargin) {
      this.pagerMargin = pagerMargin;
      return this;
    }

    public Builder spaceSize(float spaceSize) {
      this.spaceSize = spaceSize;
      return this;
    }

    public CoverFlow build() {
      pager.setPageMargin(pagerMargin);
      pager.setPageTransformer(false, new ViewPager.PageTransformer() {
        @Override public void transformPage(View page, float position) {
          float offset = Math.min(1f, Math.abs(position));
          page.setScaleX(1f - scale * offset);
          page.setScaleY(1f - scale * offset);
          page.setTranslationX(-Math.signum(position) * offset * spaceSize * page.getWidth());
        }
      });
      return new CoverFlow();
    }
  }
}
