package unnamed;

import app.ui.main.MainModel;

import h3.o.b.Function1;
import h3.o.c.Intrinsics;
import h3.o.c.Lambda;

/**
 * Shared stateless instances: kind 0 reads showWelcome and kind 1 reads goToEditInfo from the
 * MainModel. Any other kind throws.
 */
public final class MainFlagGetter extends Lambda implements Function1 {
    public static final MainFlagGetter showWelcomeGetter = new MainFlagGetter(0);
    public static final MainFlagGetter goToEditInfoGetter = new MainFlagGetter(1);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                MainModel mainModel = (MainModel) obj;
                Intrinsics.e(mainModel, "$this$add");
                return mainModel.goToEditInfo;
            }
            throw null;
        }
        MainModel mainModel = (MainModel) obj;
        Intrinsics.e(mainModel, "$this$add");
        return mainModel.showWelcome;
    }

    public MainFlagGetter(int i) {
        super(1);
        this.kind = i;
    }
}
