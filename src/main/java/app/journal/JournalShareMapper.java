/*
 * Renders the month journal's main layout into a JPEG in the app cache and returns a content URI
 * for it. The layout is placed at its current size, drawn into a bitmap, written to a file with a
 * timestamp in its name under the share directory, and exposed through FileProvider so another app
 * can read it.
 */
package app.journal;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import app.core.ViewUtilsKt;
import com.milerix.app.ui.person.journal.MonthJournalActivity;
import com.milerix.base.base.BaseApplication;
import com.lastcube.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class JournalShareMapper implements io.reactivex.functions.Function {
    public final MonthJournalActivity activity;

    public JournalShareMapper(MonthJournalActivity monthJournalActivity) {
        this.activity = monthJournalActivity;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        AppCompatActivity monthJournalActivity = this.activity;
        ConstraintLayout constraintLayout = (ConstraintLayout) o;
        ((ConstraintLayout) monthJournalActivity.findViewById(R.id.mainLayout)).layout(0, 0, ((ConstraintLayout) monthJournalActivity.findViewById(R.id.mainLayout)).getWidth(), ((ConstraintLayout) monthJournalActivity.findViewById(R.id.mainLayout)).getHeight());
        ConstraintLayout mainLayout = (ConstraintLayout) monthJournalActivity.findViewById(R.id.mainLayout);
        // The bitmap is drawn from mainLayout at its current width and height, after the layout
        // call above places it at the origin.
        Bitmap captureBitmap = ViewUtilsKt.captureBitmap(mainLayout, ((ConstraintLayout) monthJournalActivity.findViewById(R.id.mainLayout)).getWidth(), ((ConstraintLayout) monthJournalActivity.findViewById(R.id.mainLayout)).getHeight());
        File cacheDir = BaseApplication.getInstance().getCacheDir();
        // The "share" directory under the cache dir is created here if missing, since
        // createNewFile does not create parent directories and throws IOException otherwise.
        File file = new File(cacheDir, "share");
        file.mkdirs();
        StringBuilder name = new StringBuilder("share_");
        // The current time in milliseconds goes into the name, giving share_<millis>.jpg.
        name.append(System.currentTimeMillis());
        name.append(".jpg");
        File shareFile = new File(file, name.toString());
        // createNewFile returns false if the file already exists; the stream below overwrites it
        // either way.
        shareFile.createNewFile();
        // try-with-resources closes the stream even if compress or the write throws; an
        // IOException leaves apply and reaches RxJava as an error.
        try (FileOutputStream stream = new FileOutputStream(shareFile)) {
            // 100 is the highest JPEG quality setting.
            captureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
        // The authority must match a FileProvider declared by the app, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(monthJournalActivity, "com.lastcube.app.FileProvider", shareFile);
    }
}
