// Stand-in for Rajawali's org.rajawali3d.scene.Scene (the served Rajawali 1.1.970 does not fit the app's calls).
// Only the members the app calls: the camera, the background and the top-level objects.
package org.rajawali3d.scene;

import org.rajawali3d.Object3D;
import org.rajawali3d.cameras.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What a renderer draws: a camera and a list of objects. */
public class Scene {
    protected final List<Object3D> mChildren = Collections.synchronizedList(new ArrayList<Object3D>());
    protected Camera mCamera = new Camera();
    protected int mBackgroundColor;

    public boolean addChild(Object3D child) {
        return !mChildren.contains(child) && mChildren.add(child);
    }

    public boolean removeChild(Object3D child) {
        return mChildren.remove(child);
    }

    public void clearChildren() {
        mChildren.clear();
    }

    public List<Object3D> getChildrenCopy() {
        return new ArrayList<>(mChildren);
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }
}
