// Stand-in for Rajawali's org.rajawali3d.math.Quaternion (the served Rajawali 1.1.970 does not fit the app's calls).
// Only the members the app calls; the math is the real one. Angles are in degrees, as in Rajawali.
package org.rajawali3d.math;

import org.rajawali3d.math.vector.Vector3;

/** A rotation, w + xi + yj + zk. */
public class Quaternion implements Cloneable {
    public double w;
    public double x;
    public double y;
    public double z;

    public Quaternion() {
        identity();
    }

    public Quaternion(double w, double x, double y, double z) {
        setAll(w, x, y, z);
    }

    public Quaternion(Quaternion other) {
        setAll(other);
    }

    public Quaternion setAll(double w, double x, double y, double z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Quaternion setAll(Quaternion other) {
        return setAll(other.w, other.x, other.y, other.z);
    }

    public Quaternion identity() {
        return setAll(1, 0, 0, 0);
    }

    /** The rotation by [angle] degrees about [axis]. */
    public Quaternion fromAngleAxis(Vector3 axis, double angle) {
        Vector3 unit = axis.clone();
        if (unit.normalize() == 0) {
            return identity();
        }
        double half = Math.toRadians(angle) * 0.5;
        double sin = Math.sin(half);
        return setAll(Math.cos(half), unit.x * sin, unit.y * sin, unit.z * sin);
    }

    /** The rotation with the given yaw (about Y), pitch (about X) and roll (about Z), in degrees. */
    public Quaternion fromEuler(double yaw, double pitch, double roll) {
        yaw = Math.toRadians(yaw);
        pitch = Math.toRadians(pitch);
        roll = Math.toRadians(roll);
        double hr = roll * 0.5;
        double shr = Math.sin(hr);
        double chr = Math.cos(hr);
        double hp = pitch * 0.5;
        double shp = Math.sin(hp);
        double chp = Math.cos(hp);
        double hy = yaw * 0.5;
        double shy = Math.sin(hy);
        double chy = Math.cos(hy);
        double chyShp = chy * shp;
        double shyChp = shy * chp;
        double chyChp = chy * chp;
        double shyShp = shy * shp;
        x = chyShp * chr + shyChp * shr;
        y = shyChp * chr - chyShp * shr;
        z = chyChp * shr - shyShp * chr;
        w = chyChp * chr + shyShp * shr;
        return this;
    }

    /** 1 or -1 when the rotation points straight up or down (pitch ±90°), else 0. */
    public int getGimbalPole() {
        double t = y * x + z * w;
        return t > 0.499 ? 1 : (t < -0.499 ? -1 : 0);
    }

    /** Pitch in radians. */
    public double getPitch() {
        int pole = getGimbalPole();
        return pole == 0 ? Math.asin(Math.max(-1.0, Math.min(1.0, 2.0 * (w * x - z * y)))) : pole * Math.PI * 0.5;
    }

    /** Roll in radians. */
    public double getRoll() {
        int pole = getGimbalPole();
        return pole == 0 ? Math.atan2(2.0 * (w * z + y * x), 1.0 - 2.0 * (x * x + z * z)) : pole * 2.0 * Math.atan2(y, w);
    }

    /** Yaw in radians. */
    public double getYaw() {
        return getGimbalPole() == 0 ? Math.atan2(2.0 * (y * w + x * z), 1.0 - 2.0 * (y * y + x * x)) : 0.0;
    }

    /** This = this * other: [other] is applied first. */
    public Quaternion multiply(Quaternion other) {
        double nw = w * other.w - x * other.x - y * other.y - z * other.z;
        double nx = w * other.x + x * other.w + y * other.z - z * other.y;
        double ny = w * other.y + y * other.w + z * other.x - x * other.z;
        double nz = w * other.z + z * other.w + x * other.y - y * other.x;
        return setAll(nw, nx, ny, nz);
    }

    /** This = other * this: [other] is applied after this rotation. */
    public Quaternion multiplyLeft(Quaternion other) {
        double nw = other.w * w - other.x * x - other.y * y - other.z * z;
        double nx = other.w * x + other.x * w + other.y * z - other.z * y;
        double ny = other.w * y + other.y * w + other.z * x - other.x * z;
        double nz = other.w * z + other.z * w + other.x * y - other.y * x;
        return setAll(nw, nx, ny, nz);
    }

    /** [vector] turned by this rotation, as a new vector. */
    public Vector3 multiply(Vector3 vector) {
        double num = x * 2;
        double num2 = y * 2;
        double num3 = z * 2;
        double num4 = x * num;
        double num5 = y * num2;
        double num6 = z * num3;
        double num7 = x * num2;
        double num8 = x * num3;
        double num9 = y * num3;
        double num10 = w * num;
        double num11 = w * num2;
        double num12 = w * num3;
        return new Vector3(
                (1 - (num5 + num6)) * vector.x + (num7 - num12) * vector.y + (num8 + num11) * vector.z,
                (num7 + num12) * vector.x + (1 - (num4 + num6)) * vector.y + (num9 - num10) * vector.z,
                (num8 - num11) * vector.x + (num9 + num10) * vector.y + (1 - (num4 + num5)) * vector.z);
    }

    public double normalize() {
        double length = Math.sqrt(w * w + x * x + y * y + z * z);
        if (length != 0 && Math.abs(length - 1) > 1e-6) {
            double inverse = 1 / length;
            w *= inverse;
            x *= inverse;
            y *= inverse;
            z *= inverse;
        }
        return length;
    }

    /** Spherical interpolation from [start] (t = 0) to [end] (t = 1), stored in this. */
    public Quaternion slerp(Quaternion start, Quaternion end, double t) {
        double dot = start.w * end.w + start.x * end.x + start.y * end.y + start.z * end.z;
        double sign = dot < 0 ? -1 : 1;
        dot = Math.abs(dot);
        double scaleStart = 1 - t;
        double scaleEnd = t;
        if (1 - dot > 0.1) {
            double angle = Math.acos(dot);
            double invSin = 1 / Math.sin(angle);
            scaleStart = Math.sin(scaleStart * angle) * invSin;
            scaleEnd = Math.sin(scaleEnd * angle) * invSin;
        }
        scaleEnd *= sign;
        setAll(scaleStart * start.w + scaleEnd * end.w, scaleStart * start.x + scaleEnd * end.x,
                scaleStart * start.y + scaleEnd * end.y, scaleStart * start.z + scaleEnd * end.z);
        normalize();
        return this;
    }

    @Override
    public Quaternion clone() {
        return new Quaternion(w, x, y, z);
    }

    @Override
    public String toString() {
        return "Quaternion <w, x, y, z>: <" + w + ", " + x + ", " + y + ", " + z + ">";
    }
}
