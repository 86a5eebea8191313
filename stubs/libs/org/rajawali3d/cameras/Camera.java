// Stand-in for Rajawali's org.rajawali3d.cameras.Camera (the served Rajawali 1.1.970 does not fit the app's calls).
// Only the members the app calls; the camera is placed and turned like any object.
package org.rajawali3d.cameras;

import org.rajawali3d.ATransformable3D;

/** The eye the scene is seen from. */
public class Camera extends ATransformable3D {
    protected double mFieldOfView = 45;
    protected double mNearPlane = 1;
    protected double mFarPlane = 120;

    public void setFieldOfView(double fieldOfView) {
        mFieldOfView = fieldOfView;
    }

    public double getFieldOfView() {
        return mFieldOfView;
    }

    public void setNearPlane(double nearPlane) {
        mNearPlane = nearPlane;
    }

    public void setFarPlane(double farPlane) {
        mFarPlane = farPlane;
    }
}
