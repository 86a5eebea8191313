package app.upload;

import e3.c.b0.e.e.w;

import java.util.List;

/**
 * Passes each element of the list to a FileUploader, and all of them share one token.
 */
public final class BatchFileUploader implements e3.c.a0.f {
    public final String token;

    public BatchFileUploader(String token) {
        this.token = token;
    }

    @Override
    public final Object apply(Object obj) {
            String token = this.token;
            List list = (List) obj;
            h3.o.c.i.e(token, "$it");
            h3.o.c.i.e(list, "paths");
            return new w(list).m(new FileUploader(token));
    }
}
