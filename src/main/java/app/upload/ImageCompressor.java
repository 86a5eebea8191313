package app.upload;

import app.permission.FileCompressMapper;
import app.permission.FileInListReducer;
import e3.c.b0.e.e.l0;
import e3.c.b0.e.e.w;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Given an upload token, turns the captured path strings into Files, compresses them, and uploads
 * them as one batch.
 */
public final class ImageCompressor implements e3.c.a0.f {
    public final List files;

    public ImageCompressor(List files) {
        this.files = files;
    }

    @Override
    public final Object apply(Object obj) {
            Iterable paths = this.files;
            String token = (String) obj;
            h3.o.c.i.e(paths, "$files");
            h3.o.c.i.e(token, "it");
            ArrayList fileList = new ArrayList(b.o.a.e.a.p(paths, 10));
            Iterator it = paths.iterator();
            while (it.hasNext()) {
                // Each entry must be a String path; any other type throws ClassCastException.
                fileList.add(new File((String) it.next()));
            }
            h3.o.c.i.e(fileList, "<this>");
            // Compress each file, collect the results into one list, then upload them with the token
            return new l0(new w(fileList).m(new FileCompressMapper(3120)), h3.j.h.a_4, FileInListReducer.INSTANCE).f().v(new BatchFileUploader(token), false, Integer.MAX_VALUE);
    }
}
