package app.session.remove;

/**
 * Invokes the stored action for every item and ignores the item.
 */
public final class RunActionD implements e3.c.a0.e {
    public final h3.o.b.a action;

    public RunActionD(h3.o.b.a action) {
        this.action = action;
    }

    @Override // e3.c.a0.e
    public final void b(Object obj) {
        h3.o.b.a action = this.action;
        h3.o.c.i.e(action, "$action");
        action.invoke();
    }
}
