// Stand-in for Rajawali's org.rajawali3d.ATransformable3D (the served Rajawali 1.1.970 does not fit the app's calls).
// Only the members the app calls; position, orientation and scale are kept for real. The fields the
// app reaches directly are public here.
package org.rajawali3d;

import org.rajawali3d.math.Quaternion;
import org.rajawali3d.math.vector.Vector3;

/** Something placed in the scene: a position, an orientation and a scale. */
public abstract class ATransformable3D {
    public final Vector3 mPosition = new Vector3();
    public final Quaternion mOrientation = new Quaternion();
    public final Vector3 mScale = new Vector3(1, 1, 1);
    public boolean mLookAtValid = false;
    public boolean mIsModelMatrixDirty = true;

    public void markModelMatrixDirty() {
        mIsModelMatrixDirty = true;
    }

    public ATransformable3D setPosition(Vector3 position) {
        mPosition.setAll(position);
        markModelMatrixDirty();
        return this;
    }

    public ATransformable3D setPosition(double x, double y, double z) {
        mPosition.setAll(x, y, z);
        markModelMatrixDirty();
        return this;
    }

    public Vector3 getPosition() {
        return mPosition;
    }

    public ATransformable3D setX(double x) {
        mPosition.x = x;
        markModelMatrixDirty();
        return this;
    }

    public ATransformable3D setY(double y) {
        mPosition.y = y;
        markModelMatrixDirty();
        return this;
    }

    public ATransformable3D setZ(double z) {
        mPosition.z = z;
        markModelMatrixDirty();
        return this;
    }

    public double getX() {
        return mPosition.x;
    }

    public double getY() {
        return mPosition.y;
    }

    public double getZ() {
        return mPosition.z;
    }

    /** Turns the object by [angle] degrees about [axis], after its current rotation. */
    public ATransformable3D rotate(Vector3 axis, double angle) {
        mOrientation.multiply(new Quaternion().fromAngleAxis(axis, angle));
        mOrientation.normalize();
        mLookAtValid = false;
        markModelMatrixDirty();
        return this;
    }

    public ATransformable3D rotate(Quaternion quat) {
        mOrientation.multiply(quat);
        mOrientation.normalize();
        mLookAtValid = false;
        markModelMatrixDirty();
        return this;
    }

    public ATransformable3D setOrientation(Quaternion quat) {
        mOrientation.setAll(quat);
        mLookAtValid = false;
        markModelMatrixDirty();
        return this;
    }

    /** A copy of the orientation. */
    public Quaternion getOrientation() {
        return mOrientation.clone();
    }

    /** Sets the yaw, keeping pitch and roll (degrees). */
    public ATransformable3D setRotY(double rotY) {
        mOrientation.fromEuler(rotY, Math.toDegrees(mOrientation.getPitch()), Math.toDegrees(mOrientation.getRoll()));
        mLookAtValid = false;
        markModelMatrixDirty();
        return this;
    }

    public ATransformable3D setScale(double scale) {
        mScale.setAll(scale, scale, scale);
        markModelMatrixDirty();
        return this;
    }

    public Vector3 getScale() {
        return mScale;
    }

    /** Turns the object so that its -Z side faces [point]. */
    public ATransformable3D setLookAt(Vector3 point) {
        Vector3 direction = point.clone().subtract(mPosition);
        if (direction.normalize() == 0) {
            return this;
        }
        double yaw = Math.toDegrees(Math.atan2(-direction.x, -direction.z));
        double pitch = Math.toDegrees(Math.asin(Math.max(-1.0, Math.min(1.0, direction.y))));
        mOrientation.fromEuler(yaw, pitch, 0);
        mLookAtValid = true;
        markModelMatrixDirty();
        return this;
    }

    /** Where a point given in this object's own space lies in its parent's space. */
    public Vector3 localToParent(Vector3 local) {
        Vector3 scaled = new Vector3(local.x * mScale.x, local.y * mScale.y, local.z * mScale.z);
        return mOrientation.multiply(scaled).add(mPosition);
    }
}
