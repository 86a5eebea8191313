/*
 * Copies the incoming file into BackgroundManager.backgroundDir under a new name and returns the
 * copy's absolute path. The name joins the signed-in user id, or "default", the current time in
 * milliseconds, a dot, and h3.n.b_2.a applied to the stored file. The stored file only shapes the
 * name; the bytes come from the file passed to apply. A missing source, an existing target that
 * cannot be deleted, or a directory that cannot be created raise kotlin.io exceptions.
 */
package app.events;

import app.algorithm.sync.AccountManager;
import b.o.a.e.a;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;

public final class FileCopyMapper implements e3.c.a0.f {
    public final File file;

    public FileCopyMapper(File file) {
        this.file = file;
    }

    @Override
    public final Object apply(Object obj) throws FileNotFoundException, FileSystemException {
        File original = this.file;
        File source = (File) obj;
        h3.o.c.i.e(original, "$file");
        h3.o.c.i.e(source, "it");
        // copy into the background folder as <user><time>.<extension of the original>
        File directory = BackgroundManager.backgroundDir;
        StringBuilder sb = new StringBuilder();
        AccountManager accountManager = AccountManager.INSTANCE;
        String userId = AccountManager.userId;
        // With no signed-in user every copy name starts with "default", so copies made while
        // signed out share that prefix.
        if (userId == null) {
            userId = "default";
        }
        sb.append(userId);
        // Worked name: user "u1" at 123 ms gives "u1123." plus the suffix. The time keeps repeated
        // copies apart unless two copies fall in the same millisecond.
        sb.append(System.currentTimeMillis());
        sb.append('.');
        sb.append(h3.n.b_2.a(original));
        File target = new File(directory, sb.toString());
        h3.o.c.i.e(source, "$this$copyTo");
        h3.o.c.i.e(target, "target");
        // A missing source fails before any file is touched. An existing target is deleted next,
        // and if that delete fails the final else throws FileAlreadyExistsException.
        if (!source.exists()) {
            throw new NoSuchFileException(source, null, "The source file doesn't exist.", 2);
        } else if (!target.exists() || target.delete()) {
            // A directory source yields only an empty target directory; none of its contents are
            // copied.
            if (source.isDirectory()) {
                if (target.mkdirs()) {
                    return target.getAbsolutePath();
                }
                throw new FileSystemException(source, target, "Failed to create target directory.");
            }
            // Missing parent directories are created. The result of mkdirs is not checked, so a
            // failure here shows up when the output stream opens.
            File parentFile = target.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FileInputStream fileInputStream = new FileInputStream(source);
            Throwable inputError = null;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(target);
                Throwable outputError = null;
                try {
                    a.v(fileInputStream, fileOutputStream, 8192);
                } catch (Throwable copyError) {
                    // The copy error is kept so that the finally call receives it along with the
                    // output stream, then it is rethrown unchanged.
                    outputError = copyError;
                    throw copyError;
                } finally {
                    a.o(fileOutputStream, outputError);
                }
                // Reached only after the output stream's finally block has run.
                return target.getAbsolutePath();
            } catch (Throwable error) {
                // Any error, including one rethrown from the inner block, is recorded for the
                // input stream's finally call and then rethrown.
                inputError = error;
                throw error;
            } finally {
                a.o(fileInputStream, inputError);
            }
        } else {
            throw new FileAlreadyExistsException(source, target, "Tried to overwrite the destination, but failed to delete it.");
        }
    }
}
