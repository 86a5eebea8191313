package app.box.entity;

import com.milerix.app.box.AlgorithmNote;
import com.milerix.app.box.AlgorithmNoteCursor;

/**
 * Describes AlgorithmNote through static fields built once, at class initialization.
 */
public final class AlgorithmNoteEntityInfo implements e3.b.d<AlgorithmNote> {

    public static final e3.b.h.a<AlgorithmNote> cursorFactory = new AlgorithmNoteCursor.Factory();

    public static final class AlgorithmNoteIdGetter implements e3.b.h.b_2<AlgorithmNote> {
    }

    public static final AlgorithmNoteIdGetter factory = new AlgorithmNoteIdGetter();

    /**
     * Declared before the static block so it is already set when each field below receives it.
     */
    public static final AlgorithmNoteEntityInfo INSTANCE = new AlgorithmNoteEntityInfo();


    public static final e3.b.g<AlgorithmNote> id;


    public static final e3.b.g<AlgorithmNote> sid;


    public static final e3.b.g<AlgorithmNote> note;


    public static final e3.b.g<AlgorithmNote> description;


    public static final e3.b.g<AlgorithmNote> puzzle;


    public static final e3.b.g<AlgorithmNote> color;


    public static final e3.b.g<AlgorithmNote> status;


    public static final e3.b.g<AlgorithmNote> updated;


    public static final e3.b.g<AlgorithmNote> deleted;

    public static final e3.b.g<AlgorithmNote>[] allProperties;

    static {
        Class longAlias=long.class;
        // The second argument runs 0 to 8 in allProperties order; the third values from 1 to 10
        // are unique, with 5 unused.
        id = new e3.b.g<>(INSTANCE, 0, 1, longAlias, "id", true,"id");
        sid = new e3.b.g<>(INSTANCE, 1, 2, String.class, "sid");
        note = new e3.b.g<>(INSTANCE, 2, 3, String.class, "note");
        description = new e3.b.g<>(INSTANCE, 3, 4, String.class, "description");
        Class integerAlias=int.class;
        puzzle = new e3.b.g<>(INSTANCE, 4, 9, integerAlias, "puzzle");
        // color alone takes the boxed Integer class; puzzle and status take int.
        color = new e3.b.g<>(INSTANCE, 5, 6, Integer.class, "color");
        status = new e3.b.g<>(INSTANCE, 6, 7, integerAlias, "status");
        updated = new e3.b.g<>(INSTANCE, 7, 8, longAlias, "updated");
        deleted = new e3.b.g<>(INSTANCE, 8, 10, boolean.class, "deleted");
        allProperties = new e3.b.g[]{
                id,
                sid,
                note,
                description,
                puzzle,
                color,
                status,
                updated,
                deleted
        };
    }


    @Override
    public e3.b.h.a<AlgorithmNote> i() {
        return cursorFactory;
    }

    @Override
    public e3.b.h.b_2<AlgorithmNote> j() {
        return factory;
    }

    @Override
    public String f() {
        return "AlgorithmNote";
    }

    /**
     * Returns the shared array, not a copy; a caller's writes reach every later caller.
     */
    @Override
    public e3.b.g<AlgorithmNote>[] k() {
        return allProperties;
    }

    @Override
    public Class<AlgorithmNote> n() {
        return AlgorithmNote.class;
    }
}
