package app.upload;

import android.graphics.BitmapFactory;
import app.download.ImageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs each uploaded path with the width and height of the local file at the same index in files.
 */
public final class ImageSizeReader implements e3.c.a0.f {
    public final List files;

    public ImageSizeReader(List files) {
        this.files = files;
    }

    @Override
    public final Object apply(Object obj) {
            List list = this.files;
            h3.o.c.i.e(list, "$files");
            h3.o.c.i.e((List) obj, "list");
            Iterable iterable = (Iterable) obj;
            List images = new ArrayList(b.o.a.e.a.p(iterable, 10));
            int i = 0;
            // The two lists must line up: input index i matches files index i. A shorter files
            // list throws IndexOutOfBoundsException.
            for (Object next : iterable) {
                int i2 = i + 1;
                if (i >= 0) {
                    String path = (String) next;
                    String localFile = (String) list.get(i);
                    h3.o.c.i.e(localFile, "<this>");
                    // Read only the bounds of the local image, without decoding its pixels
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // If decoding fails, outWidth and outHeight are -1, and those values go into
                    // the model unchanged.
                    BitmapFactory.decodeFile(localFile, options);
                    int[] size = {options.outWidth, options.outHeight};
                    h3.o.c.i.d(path, "path");
                    images.add(new ImageModel(path, size[0], size[1]));
                    i = i2;
                } else {
                    h3.j.e.I();
                    throw null;
                }
            }
            return images;
    }
}
