package app.algorithm.sync;

import app.events.Setting;
import app.session.remove.SelectionLiveHolder;
import app.session.remove.Step;
import app.cube.model.PreferenceProperty;
import app.core.AppConfig;
import app.extension.ExtensionsKt;
import app.sync.store.SolutionDataRepository;

import com.milerix.app.box.SolutionData;

import java.util.List;

/**
 * Runs the stored data-version migration, then reloads the feature and logging flags into
 * AppConfig on every emission.
 */
public final class AppInitializer implements io.reactivex.functions.Consumer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    @Override
    public final void accept(Object obj) {
        Long it = (Long) obj;
        AccountManager accountManager = AccountManager.INSTANCE;
        SelectionLiveHolder selectionLiveHolder = SelectionLiveHolder.INSTANCE;
        PreferenceProperty dataVersion = Setting.DataVersion.INSTANCE;
        // The stored data version decides which migration step runs; any value above 2 skips both
        // steps and changes nothing here.
        int intValue = ((Number) dataVersion.getValue(null)).intValue();
        // Version 0 stores every step; versions up to 2 drop solutions with status 0 and store the 2x2 steps only.
        if (intValue == 0) {
            // The 3x3 steps are stored with puzzle 1 and the 2x2 steps with puzzle 0; the same thirteen
            // 2x2 steps are stored in both branches.
            selectionLiveHolder.select(new Step.Inspection(), 1);
            selectionLiveHolder.select(new Step.Cross(), 1);
            selectionLiveHolder.select(new Step.XCross(), 1);
            selectionLiveHolder.select(new Step.XXCross(), 1);
            selectionLiveHolder.select(new Step.F2L1(), 1);
            selectionLiveHolder.select(new Step.F2L2(), 1);
            selectionLiveHolder.select(new Step.F2L3(), 1);
            selectionLiveHolder.select(new Step.F2L4(), 1);
            selectionLiveHolder.select(new Step.Oll(), 1);
            selectionLiveHolder.select(new Step.Pll(), 1);
            selectionLiveHolder.select(new Step.SkipOll(), 1);
            selectionLiveHolder.select(new Step.SkipPll(), 1);
            selectionLiveHolder.select(new Step.Auf(), 1);
            selectionLiveHolder.select(new Step.FirstBlock(), 1);
            selectionLiveHolder.select(new Step.SecondBlock(), 1);
            selectionLiveHolder.select(new Step.Cmll(), 1);
            selectionLiveHolder.select(new Step.Lse(), 1);
            selectionLiveHolder.select(new Step.Wv(), 1);
            selectionLiveHolder.select(new Step.Sv(), 1);
            selectionLiveHolder.select(new Step.Ollcp(), 1);
            selectionLiveHolder.select(new Step.Coll(), 1);
            selectionLiveHolder.select(new Step.Zbll(), 1);
            selectionLiveHolder.select(new Step.OneLll(), 1);
            selectionLiveHolder.select(new Step.F2L23(), 1);
            selectionLiveHolder.select(new Step.F2L34(), 1);
            selectionLiveHolder.select(new Step.Eo(), 1);
            selectionLiveHolder.select(new Step.Line(), 1);
            selectionLiveHolder.select(new Step.EoLine(), 1);
            selectionLiveHolder.select(new Step.D(), 0);
            selectionLiveHolder.select(new Step.OllAlt(), 0);
            selectionLiveHolder.select(new Step.PllAlt(), 0);
            selectionLiveHolder.select(new Step.Pbl(), 0);
            selectionLiveHolder.select(new Step.Co(), 0);
            selectionLiveHolder.select(new Step.Ls(), 0);
            selectionLiveHolder.select(new Step.Cll(), 0);
            selectionLiveHolder.select(new Step.Eg1(), 0);
            selectionLiveHolder.select(new Step.Eg2(), 0);
            selectionLiveHolder.select(new Step.Leg(), 0);
            selectionLiveHolder.select(new Step.Tcll(), 0);
            selectionLiveHolder.select(new Step.InspectionAlt(), 0);
            selectionLiveHolder.select(new Step.AufAlt(), 0);
            // The 2x2 steps were just stored as the second branch stores them, so this step ends at
            // 3 and a later start keeps them as they stand.
            dataVersion.setValue(3);
        } else if (intValue <= 2) {
            // Fetched before any step is stored below, so only solutions that already had status 0
            // are deleted. Stored values of 1, 2 and negative values all reach this branch.
            List<SolutionData> data = SolutionDataRepository.INSTANCE.findByPuzzle(0);
            for (SolutionData solutionData : data) {
                ExtensionsKt.removeData(SolutionDataRepository.INSTANCE, solutionData);
            }
            // The 2x2 steps are stored again with puzzle 0 after the cleanup, matching the
            // version 0 path.
            selectionLiveHolder.select(new Step.D(), 0);
            selectionLiveHolder.select(new Step.OllAlt(), 0);
            selectionLiveHolder.select(new Step.PllAlt(), 0);
            selectionLiveHolder.select(new Step.Pbl(), 0);
            selectionLiveHolder.select(new Step.Co(), 0);
            selectionLiveHolder.select(new Step.Ls(), 0);
            selectionLiveHolder.select(new Step.Cll(), 0);
            selectionLiveHolder.select(new Step.Eg1(), 0);
            selectionLiveHolder.select(new Step.Eg2(), 0);
            selectionLiveHolder.select(new Step.Leg(), 0);
            selectionLiveHolder.select(new Step.Tcll(), 0);
            selectionLiveHolder.select(new Step.InspectionAlt(), 0);
            selectionLiveHolder.select(new Step.AufAlt(), 0);
            // Writing 3 keeps this branch from running on later calls.
            Setting.DataVersion.INSTANCE.setValue(3);
        }
        // Starts false, so logging stays off unless the stored value equals
        // Setting.Logging.ENABLED.
        boolean enabled = false;
        AppConfig appConfig = AppConfig.INSTANCE;
        // Any stored value other than ENABLED, including the default, turns the feature off. Both
        // flags are read again after the migration on every call.
        AppConfig.featureEnabled = ((Number) Setting.FeatureFlag.INSTANCE.getValue(null)).intValue() == Setting.FeatureFlag.ENABLED;
        Setting.Logging logging = Setting.Logging.INSTANCE;
        if (((Number) logging.getValue(null)).intValue() == Setting.Logging.ENABLED) {
            enabled = true;
        }
        AppConfig.loggingEnabled = enabled;
    }
}
