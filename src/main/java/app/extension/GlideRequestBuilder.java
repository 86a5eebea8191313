package app.extension;

import android.content.Context;
import android.graphics.drawable.Drawable;

import b.g.a.n.r;

import java.io.File;

/**
 * Overrides call the parent and cast back to this class so chained calls keep this type; the casts
 * fail if the parent returns another type.
 */
public class GlideRequestBuilder<TranscodeType> extends b.g.a.h implements Cloneable {

    public GlideRequestBuilder(b.g.a.c glide, b.g.a.i requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public b.g.a.r.a w(r transformation) {
        return (GlideRequestBuilder<TranscodeType>) x(transformation, true);
    }

    /**
     * Routes through clone, so e_4 and clone always give the same kind of copy.
     */
    @Override
    public b.g.a.r.a e_4() {
        return clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public b.g.a.r.a f(Class cls) {
        return (GlideRequestBuilder<TranscodeType>) super.f(cls);
    }

    @Override
    public b.g.a.r.a g(b.g.a.n.t.k strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public b.g.a.r.a h(b.g.a.n.v.c.k strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @Override
    public b.g.a.r.a p(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.p(drawable);
    }

    @Override
    public b.g.a.r.a o(int i, int i2) {
        return (GlideRequestBuilder<TranscodeType>) super.o(i, i2);
    }

    @Override
    public b.g.a.r.a s(b.g.a.n.m option, Object obj) {
        return (GlideRequestBuilder<TranscodeType>) super.s(option, obj);
    }

    @Override
    public b.g.a.r.a A(boolean z) {
        return (GlideRequestBuilder<TranscodeType>) super.A(z);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> u(b.g.a.n.l transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.u(transformation);
    }

    @Override
    public b.g.a.r.a q(b.g.a.g priority) {
        return (GlideRequestBuilder<TranscodeType>) super.q(priority);
    }

    @Override
    public b.g.a.r.a m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    public b.g.a.r.a k() {
        return (GlideRequestBuilder<TranscodeType>) super.k();
    }

    /**
     * Sets t and returns this without calling the parent j.
     */
    @Override
    public b.g.a.r.a j() {
        t = true;
        return this;
    }

    @Override
    public b.g.a.r.a l() {
        return (GlideRequestBuilder<TranscodeType>) super.l();
    }

    /**
     * Calls C_2 instead of the parent c, so c and C_2 apply options the same way here.
     */
    @Override
    public b.g.a.r.a c(b.g.a.r.a options) {
        return (GlideRequestBuilder<TranscodeType>) super.C_2(options);
    }

    @Override
    public b.g.a.r.a v(boolean z) {
        return (GlideRequestBuilder<TranscodeType>) super.v(z);
    }

    @Override
    public b.g.a.h C_2(b.g.a.r.a options) {
        return (GlideRequestBuilder<TranscodeType>) super.C_2(options);
    }

    /**
     * J, K and L all hand their source to M, which also backs loadString and loadDrawable.
     */
    @Override
    public b.g.a.h J(File file) {
        return (GlideRequestBuilder<TranscodeType>) M(file);
    }

    @Override
    public b.g.a.h K(Object o) {
        return (GlideRequestBuilder<TranscodeType>) M(o);
    }

    @Override
    public b.g.a.h L(String s) {
        return (GlideRequestBuilder<TranscodeType>) M(s);
    }

    @Override
    public b.g.a.h B(b.g.a.r.e listener) {
        return (GlideRequestBuilder<TranscodeType>) super.B(listener);
    }

    public GlideRequestBuilder<TranscodeType> O(b.g.a.h<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.O(thumbnailRequest);
    }

    /**
     * The named methods below are aliases for g, q, o and p that return this class, sparing
     * callers a cast.
     */
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(b.g.a.n.t.k strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.g(strategy);
    }

    public GlideRequestBuilder<TranscodeType> loadString(String imageUrl) {
        return (GlideRequestBuilder<TranscodeType>) M(imageUrl);
    }

    /**
     * The options from b.g.a.r.f.B(b.g.a.n.t.k.a_4) are built fresh on each call and applied after
     * M, to the builder M returns.
     */
    public GlideRequestBuilder<TranscodeType> loadDrawable(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) M(drawable).C_2(b.g.a.r.f.B(b.g.a.n.t.k.a_4));
    }

    public GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder<TranscodeType>) y(b.g.a.n.v.c.k.c, new b.g.a.n.v.c.i());
    }

    public GlideRequestBuilder<TranscodeType> I(b.g.a.r.e<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.I(requestListener);
    }

    public GlideRequestBuilder<TranscodeType> priority(b.g.a.g priority) {
        return (GlideRequestBuilder<TranscodeType>) super.q(priority);
    }

    public GlideRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.o(width, height);
    }

    public GlideRequestBuilder<TranscodeType> placeholder(Drawable placeholderDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.p(placeholderDrawable);
    }

}
