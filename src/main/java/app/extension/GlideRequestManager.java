package app.extension;

import android.content.Context;
import android.graphics.Bitmap;

public class GlideRequestManager extends b.g.a.i {

    public GlideRequestManager(b.g.a.c glide, b.g.a.o.l lifecycle, b.g.a.o.q treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Anything not already a GlideRequestOptions is merged into a new one first, so super.o only
     * receives that type.
     */
    @Override
    public void o(b.g.a.r.f requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.o(requestOptions);
        } else {
            super.o(new GlideRequestOptions().withTransition(requestOptions));
        }
    }

    /**
     * Every builder made here is a GlideRequestBuilder, which the cast in j relies on.
     */
    @Override
    public b.g.a.h i(Class resourceClass) {
        //noinspection unchecked,rawtypes
        return new GlideRequestBuilder(this.b_4, this, resourceClass, this.c);
    }

    @Override
    public GlideRequestBuilder<Bitmap> j() {
        return (GlideRequestBuilder<Bitmap>) i(Bitmap.class).C_2(a_4);
    }

    @Override
    public b.g.a.h k() {
        return (GlideRequestBuilder) super.k();
    }

}
