// Stand-in for Rajawali's org.rajawali3d.math.vector.Vector3 (the served Rajawali 1.1.970 does not fit the app's calls;
// shrunk callers name it l3.e.l.f.a). Only the members the app calls; the math is the real one.
package org.rajawali3d.math.vector;

/** A point or direction in 3-D space; the mutating operations change this vector and return it. */
public class Vector3 implements Cloneable {
    public double x;
    public double y;
    public double z;

    public Vector3() {
    }

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3(Vector3 from) {
        this(from.x, from.y, from.z);
    }

    public Vector3 setAll(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Vector3 setAll(Vector3 other) {
        return setAll(other.x, other.y, other.z);
    }

    public Vector3 add(Vector3 v) {
        x += v.x;
        y += v.y;
        z += v.z;
        return this;
    }

    public Vector3 add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Vector3 subtract(Vector3 v) {
        x -= v.x;
        y -= v.y;
        z -= v.z;
        return this;
    }

    public Vector3 multiply(double value) {
        x *= value;
        y *= value;
        z *= value;
        return this;
    }

    /** Turns this vector by [angle] radians about the X axis. */
    public Vector3 rotateX(double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double oy = y;
        double oz = z;
        y = oy * cos - oz * sin;
        z = oy * sin + oz * cos;
        return this;
    }

    /** Turns this vector by [angle] radians about the Y axis. */
    public Vector3 rotateY(double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double ox = x;
        double oz = z;
        x = ox * cos + oz * sin;
        z = -ox * sin + oz * cos;
        return this;
    }

    /** Turns this vector by [angle] radians about the Z axis. */
    public Vector3 rotateZ(double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double ox = x;
        double oy = y;
        x = ox * cos - oy * sin;
        y = ox * sin + oy * cos;
        return this;
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    /** Scales this vector to length 1 and returns its former length; a zero vector stays as it is. */
    public double normalize() {
        double length = length();
        if (length != 0 && length != 1) {
            double inverse = 1 / length;
            x *= inverse;
            y *= inverse;
            z *= inverse;
        }
        return length;
    }

    public double dot(Vector3 v) {
        return x * v.x + y * v.y + z * v.z;
    }

    public Vector3 cross(Vector3 v) {
        return setAll(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
    }

    public double distanceTo(Vector3 v) {
        double dx = x - v.x;
        double dy = y - v.y;
        double dz = z - v.z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public Vector3 clone() {
        return new Vector3(x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vector3)) return false;
        Vector3 v = (Vector3) o;
        return Double.compare(v.x, x) == 0 && Double.compare(v.y, y) == 0 && Double.compare(v.z, z) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.valueOf(x).hashCode();
        result = 31 * result + Double.valueOf(y).hashCode();
        return 31 * result + Double.valueOf(z).hashCode();
    }

    @Override
    public String toString() {
        return "Vector3 <x, y, z>: <" + x + ", " + y + ", " + z + ">";
    }
}
