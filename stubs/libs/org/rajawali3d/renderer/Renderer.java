// Stand-in for Rajawali's org.rajawali3d.renderer.Renderer (the served Rajawali 1.1.970 does not fit the app's calls).
// Only the members the app calls. It holds the scene and moves time on frame by frame; drawing
// itself is not done.
package org.rajawali3d.renderer;

import android.content.Context;

import org.rajawali3d.cameras.Camera;
import org.rajawali3d.materials.MaterialManager;
import org.rajawali3d.materials.textures.TextureManager;
import org.rajawali3d.scene.Scene;

/** Keeps a scene and lets subclasses build it ([initScene]) and move it on each frame ([onRender]). */
public abstract class Renderer implements ISurfaceRenderer {
    public Context mContext;
    protected final Scene mCurrentScene = new Scene();
    protected double mFrameRate = 60;
    protected boolean mSceneInitialized;
    protected boolean mPaused;

    public Renderer(Context context) {
        mContext = context;
        TextureManager.getInstance().registerRenderer(this);
        MaterialManager.getInstance().registerRenderer(this);
    }

    /** Builds the scene; called once, before the first frame. */
    protected abstract void initScene();

    /** Moves the scene on; [deltaTime] is in seconds. */
    protected void onRender(long elapsedRealTime, double deltaTime) {
    }

    @Override
    public void onRenderFrame(long elapsedRealTime, double deltaTime) {
        if (!mSceneInitialized) {
            initScene();
            mSceneInitialized = true;
        }
        if (!mPaused) {
            onRender(elapsedRealTime, deltaTime);
        }
    }

    public Context getContext() {
        return mContext;
    }

    public Scene getCurrentScene() {
        return mCurrentScene;
    }

    public Camera getCurrentCamera() {
        return mCurrentScene.getCamera();
    }

    @Override
    public void setFrameRate(double rate) {
        mFrameRate = rate;
    }

    public double getFrameRate() {
        return mFrameRate;
    }

    @Override
    public void onPause() {
        mPaused = true;
    }

    @Override
    public void onResume() {
        mPaused = false;
    }
}
