// Replacement for the imagezoom library's ImageViewTouchBase (it.sephiroth.android.library.imagezoom;
// not served). Only the members the app calls: the display type, the shown bitmap's rect and the
// scroll rect update that a pager reads to tell a pan inside the image from a page swipe.
package it.sephiroth.android.library.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType { NONE, FIT_TO_SCREEN, FIT_IF_BIGGER }

    protected final Matrix mBaseMatrix = new Matrix();
    protected final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private DisplayType mDisplayType = DisplayType.FIT_IF_BIGGER;
    /** How far the image may still move; updateRect keeps it in step with the bitmap rect. */
    public final RectF mScrollRect = new RectF();

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        if (type != mDisplayType) {
            mDisplayType = type;
            requestLayout();
        }
    }

    public DisplayType getDisplayType() {
        return mDisplayType;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        float viewWidth = getWidth(), viewHeight = getHeight();
        mBaseMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0) {
            float w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
            if (w > 0 && h > 0) {
                float scale = Math.min(viewWidth / w, viewHeight / h);
                if (mDisplayType == DisplayType.NONE || (mDisplayType == DisplayType.FIT_IF_BIGGER && scale > 1f)) {
                    scale = 1f;
                }
                mBaseMatrix.postScale(scale, scale);
                mBaseMatrix.postTranslate((viewWidth - w * scale) / 2f, (viewHeight - h * scale) / 2f);
            }
        }
        applyMatrix();
    }

    protected void applyMatrix() {
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDisplayMatrix);
    }

    public float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /** The shown bitmap's rect in view coordinates, or null without an image. */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) return null;
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        mDisplayMatrix.mapRect(rect);
        return rect;
    }

    /**
     * Limits scrollRect (a wanted move) so that the bitmap still covers the view where it is larger
     * than the view, and does not move on an axis where it fits.
     */
    public void updateRect(RectF bitmapRect, RectF scrollRect) {
        if (bitmapRect == null) return;
        float width = getWidth(), height = getHeight();
        if (bitmapRect.top >= 0 && bitmapRect.bottom <= height) scrollRect.top = 0;
        if (bitmapRect.left >= 0 && bitmapRect.right <= width) scrollRect.left = 0;
        if (bitmapRect.top + scrollRect.top >= 0 && bitmapRect.bottom > height) scrollRect.top = -bitmapRect.top;
        if (bitmapRect.bottom + scrollRect.top <= height && bitmapRect.top < 0) scrollRect.top = height - bitmapRect.bottom;
        if (bitmapRect.left + scrollRect.left >= 0) scrollRect.left = -bitmapRect.left;
        if (bitmapRect.right + scrollRect.left <= width) scrollRect.left = width - bitmapRect.right;
    }
}
