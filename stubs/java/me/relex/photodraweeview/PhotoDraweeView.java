package me.relex.photodraweeview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Stand-in for the photodraweeview library's PhotoDraweeView, which is not served by any registry
 * reached here: an image view that loads its photo through Picasso and zooms with a pinch,
 * between the fitted size and the maximum scale.
 */
public class PhotoDraweeView extends ImageView {
  private float maximumScale = 3f;
  private float scale = 1f;
  private final ScaleGestureDetector detector;

  public PhotoDraweeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override public boolean onScale(ScaleGestureDetector gesture) {
        scale = Math.max(1f, Math.min(maximumScale, scale * gesture.getScaleFactor()));
        setPivotX(gesture.getFocusX());
        setPivotY(gesture.getFocusY());
        setScaleX(scale);
        setScaleY(scale);
        return true;
      }
    });
  }

  public void setPhotoUri(Uri uri) {
    Picasso.with(getContext()).load(uri).into(this);
  }

  public void setMaximumScale(float maximumScale) {
    this.maximumScale = maximumScale;
  }

  /**
   * Only pinches act here; the library also drags a zoomed photo and zooms on double tap.
   */
  @Override public boolean onTouchEvent(MotionEvent event) {
    return detector.onTouchEvent(event);
  }
}
