package app.box.entity;

import com.milerix.app.box.AlgorithmCase;
import com.milerix.app.box.AlgorithmCaseCursor;

import io.objectbox.converter.NullToEmptyStringConverter;

/**
 * Describes AlgorithmCase through static fields built once, at class initialization.
 */
public final class AlgorithmCaseEntityInfo implements e3.b.d<AlgorithmCase> {

    public static final e3.b.h.a<AlgorithmCase> cursorFactory = new AlgorithmCaseCursor.Factory();

    public static final class AlgorithmCaseIdGetter implements e3.b.h.b_2<AlgorithmCase> {
    }

    public static final AlgorithmCaseIdGetter factory = new AlgorithmCaseIdGetter();

    /**
     * Stays above the static block; static initializers run in text order, so otherwise INSTANCE
     * would be null when passed below.
     */
    public static final AlgorithmCaseEntityInfo INSTANCE = new AlgorithmCaseEntityInfo();


    public static final e3.b.g<AlgorithmCase> id;


    public static final e3.b.g<AlgorithmCase> sid;


    public static final e3.b.g<AlgorithmCase> sessionId;


    public static final e3.b.g<AlgorithmCase> groupId;


    public static final e3.b.g<AlgorithmCase> contentId;


    public static final e3.b.g<AlgorithmCase> isImport;


    public static final e3.b.g<AlgorithmCase> importId;


    public static final e3.b.g<AlgorithmCase> serialization;


    public static final e3.b.g<AlgorithmCase> thumbnailType;


    public static final e3.b.g<AlgorithmCase> remark;


    public static final e3.b.g<AlgorithmCase> extra;


    public static final e3.b.g<AlgorithmCase> mark;


    public static final e3.b.g<AlgorithmCase> uniqueId;


    public static final e3.b.g<AlgorithmCase> updated;


    public static final e3.b.g<AlgorithmCase> allowDelete;


    public static final e3.b.g<AlgorithmCase> deleted;


    public static final e3.b.g<AlgorithmCase> sort;


    public static final e3.b.g<AlgorithmCase> status;

    public static final e3.b.g<AlgorithmCase>[] allProperties;

    static {
        Class longAlias=long.class;
        // The second argument counts 0 to 17 in allProperties order; the third values are unique
        // but scattered up to 33, e.g. contentId at 4 gets 24.
        id = new e3.b.g<>(INSTANCE, 0, 1, longAlias, "id", true,"id");
        sid = new e3.b.g<>(INSTANCE, 1, 2, String.class, "sid");
        sessionId = new e3.b.g<>(INSTANCE, 2, 3, String.class, "sessionId");
        groupId = new e3.b.g<>(INSTANCE, 3, 4, String.class, "groupId");
        contentId = new e3.b.g<>(INSTANCE, 4, 24, String.class, "contentId");
        Class booleanAlias=boolean.class;
        isImport = new e3.b.g<>(INSTANCE, 5, 25, booleanAlias, "isImport");
        importId = new e3.b.g<>(INSTANCE, 6, 26, String.class, "importId");
        serialization = new e3.b.g<>(INSTANCE, 7, 6, String.class, "serialization");
        Class integerAlias=int.class;
        thumbnailType = new e3.b.g<>(INSTANCE, 8, 21, integerAlias, "thumbnailType");
        remark = new e3.b.g<>(INSTANCE, 9, 8, String.class, "remark");
        // extra and uniqueId add ObjectBox's NullToEmptyStringConverter with String on both sides,
        // so a stored null reads back as an empty string.
        extra = new e3.b.g<>(INSTANCE, 10, 33, String.class, "extra", false, "extra", NullToEmptyStringConverter.class, String.class);
        mark = new e3.b.g<>(INSTANCE, 11, 31, String.class, "mark");
        uniqueId = new e3.b.g<>(INSTANCE, 12, 32, String.class, "uniqueId", false, "uniqueId", NullToEmptyStringConverter.class, String.class);
        updated = new e3.b.g<>(INSTANCE, 13, 12, longAlias, "updated");
        allowDelete = new e3.b.g<>(INSTANCE, 14, 30, booleanAlias, "allowDelete");
        deleted = new e3.b.g<>(INSTANCE, 15, 27, booleanAlias, "deleted");
        sort = new e3.b.g<>(INSTANCE, 16, 28, integerAlias, "sort");
        status = new e3.b.g<>(INSTANCE, 17, 15, integerAlias, "status");
        // Lists every field once, in second-argument order.
        allProperties = new e3.b.g[]{
                id,
                sid,
                sessionId,
                groupId,
                contentId,
                isImport,
                importId,
                serialization,
                thumbnailType,
                remark,
                extra,
                mark,
                uniqueId,
                updated,
                allowDelete,
                deleted,
                sort,
                status
        };
    }


    @Override
    public e3.b.h.a<AlgorithmCase> i() {
        return cursorFactory;
    }

    @Override
    public e3.b.h.b_2<AlgorithmCase> j() {
        return factory;
    }

    @Override
    public String f() {
        // Equals the simple name of the class that n() returns.
        return "AlgorithmCase";
    }

    /**
     * Returns the shared array, not a copy; a caller's writes reach every later caller.
     */
    @Override
    public e3.b.g<AlgorithmCase>[] k() {
        return allProperties;
    }

    @Override
    public Class<AlgorithmCase> n() {
        return AlgorithmCase.class;
    }
}
