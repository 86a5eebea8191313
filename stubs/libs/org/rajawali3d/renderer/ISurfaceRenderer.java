// Stand-in for Rajawali's org.rajawali3d.renderer.ISurfaceRenderer (the served Rajawali 1.1.970
// does not fit the app's calls). Only the members the app's renderers and the surface view use.
package org.rajawali3d.renderer;

/** What a surface view drives: it is told the frame rate and when to draw a frame. */
public interface ISurfaceRenderer {
    void setFrameRate(double rate);

    void onRenderFrame(long elapsedRealTime, double deltaTime);

    void onPause();

    void onResume();
}
