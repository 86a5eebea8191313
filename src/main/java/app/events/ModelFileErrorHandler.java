/*
 * Handles a Throwable, and only a FileNotFoundException leads to any action; other errors are
 * dropped with no effect. In that case it resets the timer setting's values, deletes the file for
 * each name in a list built from AppHolder's static names, five fixed file names, dynamic names
 * and temp names, and finally dispatches a failure toast with the model-error string.
 */
package app.events;

import app.algorithm.sync.AccountManager;
import app.core.ViewUtilsKt;
import app.cube.model.ShowFailedToastAction;
import app.cube.model.tables.AppHolder;

import com.lastcube.app.R;

import java.io.FileNotFoundException;
import java.util.List;

public final class ModelFileErrorHandler implements e3.c.a0.e {
    public static final ModelFileErrorHandler INSTANCE = new ModelFileErrorHandler();

    @Override
    public final void b(Object obj) {
        Throwable error = (Throwable) obj;
        HintCache hintCache = HintCache.instance;
        if (error instanceof FileNotFoundException) {
            // A model file is missing: clear the selection and delete all model files
            AccountManager.INSTANCE.getTimerSetting().setValues(h3.j.h.a_4);
            AppHolder appHolder = AppHolder.INSTANCE;
            // Each name is resolved through AppHolder.getFile and deleted; the boolean delete
            // result is not checked, so a file that cannot be removed is skipped silently and the
            // toast still shows.
            for (String str : (List<String>) h3.j.e.z(h3.j.e.z(h3.j.e.z(AppHolder.getStaticFileNames(), h3.j.e.s(new String[]{AppHolder.fileA, AppHolder.fileB, AppHolder.fileC, AppHolder.fileD, AppHolder.fileE})), AppHolder.getDynamicFileNames()), AppHolder.getTempFileNames())) {
                AppHolder.getFile(str).delete();
            }
            ViewUtilsKt.dispatchUpdate(new ShowFailedToastAction(ViewUtilsKt.getResString(R.string.calculation_model_error)));
        }
    }
}
