package app.cache.load;

import java.io.IOException;
import java.text.ParseException;

/**
 * Reloads sessions from SessionSource each time a value arrives.
 */
public final class ResultLoader implements e3.c.a0.f {
    public final SessionSource source;

    public ResultLoader(SessionSource sessionSource) {
        this.source = sessionSource;
    }

    /**
     * The incoming value is ignored. IOException and ParseException from loadSessions pass
     * straight through.
     */
    @Override
    public final Object apply(Object obj) throws IOException, ParseException {
        SessionSource sessionSource = this.source;
        h3.i unit = (h3.i) obj;
        h3.o.c.i.e(sessionSource, "this$0");
        h3.o.c.i.e(unit, "it");
        return sessionSource.loadSessions();
    }
}
