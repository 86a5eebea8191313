package app.competition.actions;

import app.data.model2.SimpleUserModel;
import app.list.ListWrapper;
import b.o.a.e.a;
import e3.c.a0.f;
import h3.j.e;
import h3.o.c.i;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListToResultMapper implements f {
    public final UserSearchSource owner;

    @Override
    public final Object apply(Object it) {
        UserSearchSource owner = this.owner;
        List it2 = (List) it;
        i.e(owner, "this$0");
        i.e(it2, "it");
        // Each search result is wrapped as UserRefA before being combined with the owner's
        // following entries.
        ArrayList arrayList = new ArrayList(a.p(it2, 10));
        Iterator it3 = it2.iterator();
        while (it3.hasNext()) {
            arrayList.add(new UserRef.UserRefA((SimpleUserModel) it3.next()));
        }
        // The tag is derived from the raw search list, not from the combined list.
        return new ListWrapper(e.z(arrayList, owner.getFollowing()), e.r(it2));
    }

    public ListToResultMapper(UserSearchSource userSearchSource) {
        this.owner = userSearchSource;
    }
}
