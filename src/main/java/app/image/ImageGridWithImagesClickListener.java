package app.image;

import android.content.Context;
import android.view.View;

import app.download.ImageModel;
import app.extension.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Like ImageGridClickListener, but the caller supplies the views instead of looking them up in
 * itemView.
 */
public final class ImageGridWithImagesClickListener implements View.OnClickListener {
    public final List images;
    public final h3.e pair;
    public final List models;
    public final View itemView;

    public ImageGridWithImagesClickListener(View view, List list, List list2, h3.e pair) {
        this.itemView = view;
        this.models = list;
        this.images = list2;
        this.pair = pair;
    }

    @Override
    public final void onClick(View view) {
        View itemView = this.itemView;
        List<ImageModel> list = models;
        List list2 = images;
        h3.e pair = this.pair;
        h3.o.c.i.e(itemView, "$this_initImages");
        h3.o.c.i.e(list, "$models");
        h3.o.c.i.e(list2, "$images");
        h3.o.c.i.e(pair, "$pair");
        Context context = itemView.getContext();
        h3.o.c.i.d(context, "context");
        ArrayList arrayList = new ArrayList(b.o.a.e.a.p(list, 10));
        for (ImageModel imageModel : list) {
            arrayList.add(imageModel.getUrl());
        }
        // URLs follow the order of models and views the order of images; pair.a_4 must be a
        // Number.
        ExtensionsKt.showImageViewer(context, arrayList, list2, ((Number) pair.a_4).intValue());
    }
}
