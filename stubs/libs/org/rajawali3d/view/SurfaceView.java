// Stand-in for Rajawali's org.rajawali3d.view.SurfaceView (the served Rajawali 1.1.970 does not fit the app's calls).
// Only the members the app calls. Instead of drawing with OpenGL it asks its renderer for a frame at
// the set frame rate, so the scene's animations still run.
package org.rajawali3d.view;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import org.rajawali3d.renderer.ISurfaceRenderer;

/** A view that drives a renderer frame by frame. */
public class SurfaceView extends View {
    protected ISurfaceRenderer mRendererDelegate;
    protected double mFrameRate = 60;
    protected boolean mTransparent;
    protected boolean mPaused;
    private long mLastFrame;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (mRendererDelegate == null || mPaused) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            double delta = mLastFrame == 0 ? 0 : (now - mLastFrame) / 1000.0;
            mLastFrame = now;
            mRendererDelegate.onRenderFrame(now, delta);
            postDelayed(this, (long) (1000 / mFrameRate));
        }
    };

    public SurfaceView(Context context) {
        super(context);
    }

    public void setFrameRate(double rate) {
        mFrameRate = rate;
        if (mRendererDelegate != null) {
            mRendererDelegate.setFrameRate(rate);
        }
    }

    public void setTransparent(boolean isTransparent) {
        mTransparent = isTransparent;
    }

    public void setSurfaceRenderer(ISurfaceRenderer renderer) throws IllegalStateException {
        if (mRendererDelegate != null) {
            throw new IllegalStateException("A renderer has already been set for this view.");
        }
        mRendererDelegate = renderer;
        renderer.setFrameRate(mFrameRate);
        removeCallbacks(mFrame);
        post(mFrame);
    }

    public void onPause() {
        mPaused = true;
        removeCallbacks(mFrame);
        if (mRendererDelegate != null) {
            mRendererDelegate.onPause();
        }
    }

    public void onResume() {
        mPaused = false;
        mLastFrame = 0;
        if (mRendererDelegate != null) {
            mRendererDelegate.onResume();
            removeCallbacks(mFrame);
            post(mFrame);
        }
    }
}
