package app.box.entity;

import com.milerix.app.box.AlgorithmData;
import com.milerix.app.box.AlgorithmDataCursor;
import com.milerix.app.box.ListConverter;

import io.objectbox.converter.NullToEmptyStringConverter;

import java.util.List;

/**
 * Describes AlgorithmData through static fields built once, at class initialization.
 */
public final class AlgorithmDataEntityInfo implements e3.b.d<AlgorithmData> {

    public static final e3.b.h.a<AlgorithmData> cursorFactory = new AlgorithmDataCursor.Factory();

    public static final class AlgorithmDataIdGetter implements e3.b.h.b_2<AlgorithmData> {
    }

    public static final AlgorithmDataIdGetter factory = new AlgorithmDataIdGetter();

    /**
     * Stays above the static block; static initializers run in text order, so otherwise INSTANCE
     * would be null when passed below.
     */
    public static final AlgorithmDataEntityInfo INSTANCE = new AlgorithmDataEntityInfo();


    public static final e3.b.g<AlgorithmData> id;


    public static final e3.b.g<AlgorithmData> sid;


    public static final e3.b.g<AlgorithmData> caseId;


    public static final e3.b.g<AlgorithmData> sessionId;


    public static final e3.b.g<AlgorithmData> algorithm;


    public static final e3.b.g<AlgorithmData> serialization;


    public static final e3.b.g<AlgorithmData> text;


    public static final e3.b.g<AlgorithmData> updated;


    public static final e3.b.g<AlgorithmData> created;


    public static final e3.b.g<AlgorithmData> remark;


    public static final e3.b.g<AlgorithmData> allowDelete;


    public static final e3.b.g<AlgorithmData> status;


    public static final e3.b.g<AlgorithmData> deleted;


    public static final e3.b.g<AlgorithmData> importId;


    public static final e3.b.g<AlgorithmData> tags;


    public static final e3.b.g<AlgorithmData> notes;


    public static final e3.b.g<AlgorithmData> sort;

    public static final e3.b.g<AlgorithmData>[] allProperties;

    static {
        Class longAlias=long.class;
        // The second argument runs 0 to 16 in allProperties order; the third values are unique but
        // out of order up to 36, e.g. sort at 16 gets 36.
        id = new e3.b.g<AlgorithmData>(INSTANCE, 0, 1, longAlias, "id", true,"id");
        sid = new e3.b.g<AlgorithmData>(INSTANCE, 1, 2, String.class, "sid");
        caseId = new e3.b.g<AlgorithmData>(INSTANCE, 2, 3, String.class, "caseId");
        sessionId = new e3.b.g<AlgorithmData>(INSTANCE, 3, 4, String.class, "sessionId");
        algorithm = new e3.b.g<AlgorithmData>(INSTANCE, 4, 7, String.class, "algorithm");
        serialization = new e3.b.g<AlgorithmData>(INSTANCE, 5, 33, String.class, "serialization");
        // text goes through ObjectBox's NullToEmptyStringConverter, so a stored null comes back as
        // an empty string.
        text = new e3.b.g<AlgorithmData>(INSTANCE, 6, 35, String.class, "text", false, "text", NullToEmptyStringConverter.class, String.class);
        updated = new e3.b.g<AlgorithmData>(INSTANCE, 7, 9, longAlias, "updated");
        created = new e3.b.g<AlgorithmData>(INSTANCE, 8, 10, longAlias, "created");
        remark = new e3.b.g<AlgorithmData>(INSTANCE, 9, 11, String.class, "remark");
        Class booleanAlias=boolean.class;
        allowDelete = new e3.b.g<AlgorithmData>(INSTANCE, 10, 31, booleanAlias, "allowDelete");
        Class integerAlias=int.class;
        status = new e3.b.g<AlgorithmData>(INSTANCE, 11, 15, integerAlias, "status");
        deleted = new e3.b.g<AlgorithmData>(INSTANCE, 12, 30, booleanAlias, "deleted");
        importId = new e3.b.g<AlgorithmData>(INSTANCE, 13, 34, String.class, "importId");
        // tags and notes name String as the stored class and List as the other, through
        // ListConverter.
        tags = new e3.b.g<AlgorithmData>(INSTANCE, 14, 18, String.class, "tags", false, "tags", ListConverter.class, List.class);
        notes = new e3.b.g<AlgorithmData>(INSTANCE, 15, 32, String.class, "notes", false, "notes", ListConverter.class, List.class);
        sort = new e3.b.g<AlgorithmData>(INSTANCE, 16, 36, integerAlias, "sort");
        // Lists every field once, in second-argument order.
        allProperties = new e3.b.g[]{
                id,
                sid,
                caseId,
                sessionId,
                algorithm,
                serialization,
                text,
                updated,
                created,
                remark,
                allowDelete,
                status,
                deleted,
                importId,
                tags,
                notes,
                sort
        };
    }


    @Override
    public e3.b.h.a<AlgorithmData> i() {
        return cursorFactory;
    }

    @Override
    public e3.b.h.b_2<AlgorithmData> j() {
        return factory;
    }

    @Override
    public String f() {
        return "AlgorithmData";
    }

    /**
     * Returns the shared array, not a copy; a caller's writes reach every later caller.
     */
    @Override
    public e3.b.g<AlgorithmData>[] k() {
        return allProperties;
    }

    @Override
    public Class<AlgorithmData> n() {
        return AlgorithmData.class;
    }
}
