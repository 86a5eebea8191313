/*
 * Stores a new private AlgorithmSession for the id given at construction once the upstream value
 * arrives. The session copies title and puzzle from the owning CreateAlgorithmRequest and uses the
 * id as both sid and algorithmSessionId. It is written through the store that StoreManager returns
 * for the current AccountManager user id.
 */
package app.algorithm.request;

import app.algorithm.sync.AccountManager;
import app.box.entity.StoreManager;

import com.milerix.app.box.AlgorithmSession;

public final class SessionSaver implements e3.c.a0.e {
    public final String id;
    public final CreateAlgorithmRequest owner;

    public SessionSaver(String id, CreateAlgorithmRequest createAlgorithmRequest) {
        this.id = id;
        this.owner = createAlgorithmRequest;
    }

    @Override
    public final void b(Object obj) {
        String id = this.id;
        CreateAlgorithmRequest this_with = this.owner;
        h3.i it = (h3.i) obj;
        h3.o.c.i.e(id, "$id");
        h3.o.c.i.e(this_with, "this$0");
        AlgorithmSession algorithmSession = new AlgorithmSession(0L, null, null, 0, null, false, 0, false, null, null, null, 0L, 0L, null, 0, null, 0, 0L, 0, null, null, 2097151, null);
        algorithmSession.setSid(id);
        algorithmSession.setTitle(this_with.title);
        algorithmSession.setPuzzle(this_with.puzzle);
        String str = AccountManager.userId;
        // A missing user id is saved as an empty string, while the store lookup below still
        // receives the raw, possibly null value.
        algorithmSession.setUserId(str == null ? "" : str);
        algorithmSession.setAlgorithmSessionId(id);
        algorithmSession.setPublic(false);
        e3.b.b_2 boxFor = StoreManager.INSTANCE.storeFor(AccountManager.userId, true).b(AlgorithmSession.class);
        h3.o.c.i.b(boxFor, "boxFor(T::class.java)");
        boxFor.f(algorithmSession);
    }
}
