/*
 * Maps a file-exists Boolean to an Observable telling whether the file at path is available. If
 * the file exists, the result is just true. Otherwise the bytes come from AppConfig.bytesLoader
 * and WriteBytesFunction writes them to disk.
 */
package app.cube.model.tables;

import app.core.AppConfig;
import app.permission.RxExtensions;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FileExistsFunction implements Function {
    public final String path;

    @Override
    public final Object apply(Object o) {
        Boolean exists = (Boolean) o;
        Observable result;
        if (exists) {
            result = RxExtensions.just(Boolean.TRUE);
        } else {
            AppConfig appConfig = AppConfig.INSTANCE;
            Function1 loader = AppConfig.bytesLoader;
            Observable bytes;
            // A missing loader, or a loader that returns null, both end in just(false) below.
            if (loader == null) {
                bytes = null;
            } else {
                bytes = (Observable) loader.invoke(path);
            }
            if (bytes == null) {
                result = null;
            } else {
                // onErrorResumeNext turns a failed load or a failed write into a single false
                // instead of an error.
                result = bytes.map(new WriteBytesFunction(path)).onErrorResumeNext(RxExtensions.just(Boolean.FALSE));
            }
            if (result == null) {
                result = RxExtensions.just(Boolean.FALSE);
            }
        }
        return result;
    }

    public FileExistsFunction(String path) {
        this.path = path;
    }
}
