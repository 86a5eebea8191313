package app.algorithm.sync;

import app.events.Setting;
import app.session.remove.SelectionLiveHolder;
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
        // Version 0 registers every entry; versions up to 2 drop solutions with status 0 and get the newer entries only.
        if (intValue == 0) {
            // Enabled entries are registered with 1 and disabled entries with 0; the same thirteen
            // disabled entries are registered in both branches.
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryOne(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryTwo(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryThree(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryFour(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryFive(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntrySix(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntrySeven(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryEight(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryNine(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryTen(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryEleven(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryTwelve(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryThirteen(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryFourteen(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryFifteen(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntrySixteen(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntrySeventeen(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryEighteen(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryNineteen(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryTwenty(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryTwentyOne(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryTwentyTwo(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryTwentyThree(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryTwentyFour(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryTwentyFive(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryTwentySix(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryTwentySeven(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.EnabledEntryTwentyEight(), 1);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryOne(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryTwo(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryThree(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryFour(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryFive(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntrySix(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntrySeven(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryEight(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryNine(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryTen(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryEleven(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryTwelve(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryThirteen(), 0);
            // This step ends at 2, not 3, so a later call reads 2 and still runs the second
            // branch, deleting status-0 solutions and setting 3.
            dataVersion.setValue(2);
        } else if (intValue <= 2) {
            // Fetched before any registration below, so only solutions that already had status 0
            // are deleted. Stored values of 1, 2 and negative values all reach this branch.
            List<SolutionData> data = SolutionDataRepository.INSTANCE.fetchByStatus(0);
            for (SolutionData solutionData : data) {
                ExtensionsKt.delete(SolutionDataRepository.INSTANCE, solutionData);
            }
            // The disabled entries are registered again with 0 after the cleanup, matching the
            // version 0 path.
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryOne(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryTwo(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryThree(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryFour(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryFive(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntrySix(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntrySeven(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryEight(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryNine(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryTen(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryEleven(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryTwelve(), 0);
            selectionLiveHolder.register(new app.session.remove.entries.DisabledEntryThirteen(), 0);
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
