package app.data.api;

import app.download.ImageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the images whose hasUrl() is true, adding them in the order the input list yields
 * them.
 */
public final class ActiveItemFilter implements e3.c.a0.f {
    public static final ActiveItemFilter instance = new ActiveItemFilter();

    @Override
    public final Object apply(Object obj) {
        List<ImageModel> list = (List) obj;
        ArrayList filtered = b.f.b.a.a.U(list, "it");
        for (Object item : list) {
            if (((ImageModel) item).hasUrl()) {
                filtered.add(item);
            }
        }
        return filtered;
    }
}
