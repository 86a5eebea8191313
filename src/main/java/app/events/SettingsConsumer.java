/*
 * Applies a chosen background color and image path. Each one is written to BackgroundManager and
 * to its setting only when the h3.o.c.i.a check on old and new value fails. The previous image
 * file may be deleted before its path is replaced, and EmptyResult is dispatched on every call.
 */
package app.events;

import app.algorithm.sync.AccountManager;
import app.core.ViewUtilsKt;

import java.io.File;

public final class SettingsConsumer implements e3.c.a0.e {
    public final Integer theme;

    public SettingsConsumer(Integer theme) {
        this.theme = theme;
    }

    @Override
    public final void b(Object obj) {
        Integer color = this.theme;
        String path = (String) obj;
        if (!h3.o.c.i.a(BackgroundManager.backgroundColor, color)) {
            BackgroundManager.backgroundColor = color;
            Setting.BackgroundColor.INSTANCE.set(color);
        }
        h3.o.c.i.d(path, "it");
        h3.o.c.i.e(path, "value");
        if (!h3.o.c.i.a(BackgroundManager.background, path)) {
            // An empty previous path is skipped, so nothing is deleted when no image was set
            // before.
            if (BackgroundManager.background.length() > 0) {
                String previous = BackgroundManager.background;
                AccountManager accountManager = AccountManager.INSTANCE;
                String userId = AccountManager.userId;
                // the old image is only deleted when its path carries the user's id
                if (h3.u.f.b(previous, userId == null ? "default" : userId, false, 2)) {
                    // This reads the old path from BackgroundManager.background, so it must run
                    // before the field is reassigned below.
                    new File(BackgroundManager.background).delete();
                }
            }
            BackgroundManager.background = path;
            // The field and the saved setting are updated together so they agree.
            Setting.BackgroundImage.INSTANCE.save(path);
        }
        // Dispatched even when neither value changed.
        ViewUtilsKt.dispatchUpdate(EmptyResult.INSTANCE);
    }
}
