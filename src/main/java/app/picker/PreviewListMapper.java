/*
 * Maps a loaded album list into two mutations emitted in order: SetAlbums carrying the list, then
 * SetIndex(0) selecting the first album.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import io.reactivex.Observable;
import app.mvi.Mutation;
import io.reactivex.functions.Function;

public final class PreviewListMapper implements Function<Object, Observable<Mutation>> {
    public static final PreviewListMapper instance = new PreviewListMapper();

    @Override
    public Observable<Mutation> apply(Object obj) {
        ArrayList list = (ArrayList) obj;
        int i = SolveListViewModel.defaultMode;
        Intrinsics.checkNotNullParameter(list, "it");
        return Observable.just(new SetAlbums(list), new SetIndex(0));
    }
}
