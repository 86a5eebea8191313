/*
 * Holds the settings for a new room: title, page number, columns, rows and password. For each
 * incoming String it builds a CreateRoomRequest from them and returns that request's execute()
 * Observable of RoomModel, so one request runs per upstream item.
 */
package app.events;

import app.room.model.RoomModel;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.box.sync.CreateRoomRequest;

public final class PageCreateMapper implements Function<Object, Observable<RoomModel>> {
    public final int columns;
    public final String password;
    public final int pageNumber;
    public final int rows;
    public final String title;

    public PageCreateMapper(String title, int pageNumber, int columns, int rows, String password) {
        this.title = title;
        this.pageNumber = pageNumber;
        this.columns = columns;
        this.rows = rows;
        this.password = password;
    }

    @Override
    public final Observable<RoomModel> apply(Object obj) {
        String titleArg = this.title;
        int pageArg = this.pageNumber;
        int rowArg = this.columns;
        int columnArg = this.rows;
        String passwordArg = this.password;
        String it = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleArg, "$title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordArg, "$password");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Arguments go in the order title, pageNumber, columns, rows, password. A null title,
        // password or input string fails the Kotlin checks before any request is built.
        return new CreateRoomRequest(titleArg, pageArg, rowArg, columnArg, passwordArg).execute();
    }
}
