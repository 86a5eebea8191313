/*
 * Maps each File to the Observable from compressImage with this mapper's size and the fixed
 * 4096000, in the argument position where CompressFileMapper passes maxSize.
 */
package app.permission;

import app.core.ViewUtilsKt;

import io.reactivex.functions.Function;

import java.io.File;

public final class FileCompressMapper implements Function {
    public final int size;

    @Override
    public final Object apply(Object o) {
        File file = (File) o;
        return ViewUtilsKt.compressImage(file, size, 4096000);
    }

    public FileCompressMapper(int size) {
        this.size = size;
    }
}
