package app.extension;

import android.graphics.drawable.Drawable;

import b.g.a.n.r;

/**
 * Each override calls the parent and casts back to this class; the cast throws ClassCastException
 * if the parent returns any other type.
 */
public final class GlideRequestOptions extends b.g.a.r.f implements Cloneable {

    @Override
    public b.g.a.r.a w(r transformation) {
        return (GlideRequestOptions) x(transformation, true);
    }


    @Override
    public b.g.a.r.a d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public b.g.a.r.a f(Class cls) {
        return (GlideRequestOptions) super.f(cls);
    }

    @Override
    public b.g.a.r.a g(b.g.a.n.t.k strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public b.g.a.r.a h(b.g.a.n.v.c.k strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    public b.g.a.r.a p(Drawable drawable) {
        return (GlideRequestOptions) super.p(drawable);
    }

    @Override
    public b.g.a.r.a o(int i, int i2) {
        return (GlideRequestOptions) super.o(i, i2);
    }

    @Override
    public b.g.a.r.a s(b.g.a.n.m option, Object obj) {
        return (GlideRequestOptions) super.s(option, obj);
    }

    @Override
    public b.g.a.r.a A(boolean z) {
        return (GlideRequestOptions) super.A(z);
    }

    @Override
    public b.g.a.r.a u(b.g.a.n.l transformation) {
        return (GlideRequestOptions) super.u(transformation);
    }

    @Override
    public b.g.a.r.a q(b.g.a.g priority) {
        return (GlideRequestOptions) super.q(priority);
    }

    @Override
    public b.g.a.r.a c(b.g.a.r.a options) {
        return (GlideRequestOptions) super.c(options);
    }

    @Override
    public b.g.a.r.a e_4() {
        return (GlideRequestOptions) super.e_4();
    }

    /**
     * Sets t and returns this without calling the parent j, so nothing else the parent's j does
     * runs here.
     */
    @Override
    public b.g.a.r.a j() {
        t = true;
        return this;
    }

    @Override
    public b.g.a.r.a k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public b.g.a.r.a l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public b.g.a.r.a m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public b.g.a.r.a v(boolean z) {
        return (GlideRequestOptions) super.v(z);
    }


    /**
     * Same call as c; only the name differs for callers.
     */
    public GlideRequestOptions withTransition(b.g.a.r.a<?> options) {
        return (GlideRequestOptions) super.c(options);
    }

    /**
     * Delegates to e_4 rather than Object.clone, so the copy is whatever e_4 builds.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (GlideRequestOptions) super.e_4();
    }

}
