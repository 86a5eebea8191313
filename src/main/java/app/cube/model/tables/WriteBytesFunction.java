/*
 * Writes the received byte array to the file named path under AppHolder.directory, replacing any
 * existing content, and returns true.
 */
package app.cube.model.tables;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class WriteBytesFunction implements Function {
    public final String path;

    @Override
    public final Object apply(Object o) throws IOException {
        byte[] data = (byte[]) o;
        File file = new File(AppHolder.directory, path);
        // An IOException from opening or writing is thrown out of apply, so the stream ends with
        // an error.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(data);
        fileOutputStream.flush();
        fileOutputStream.close();
        return Boolean.TRUE;
    }

    public WriteBytesFunction(String path) {
        this.path = path;
    }
}
