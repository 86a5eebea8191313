package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.competition.mapping.VersionCheck;
import app.cube.PlatformUtils;
import app.cube.model.ShowFailedToastAction;
import app.events.dialog.ExtraActionDialog;
import app.extension.ExtensionsKt;

import b.a.a.MaterialDialog;
import b.a.a.ModalDialog;

import com.milerix.app.ui.person.setting.AboutActivity;
import com.milerix.app.ui.person.setting.SettingActivity;
import com.milerix.app.ui.person.setting.algorithm.AlgorithmSettingActivity;
import com.milerix.app.ui.person.setting.common.CommonSettingActivity;
import com.milerix.app.ui.person.setting.competition.CompetitionSettingActivity;
import com.milerix.app.ui.person.setting.solves.SolvesSettingActivity;
import com.milerix.app.ui.person.setting.statistics.StatisticsSettingActivity;
import com.milerix.app.ui.person.setting.timer.TimerSettingActivity;
import com.lastcube.app.R;

import e3.c.Observable;
import e3.c.a0.Action;
import e3.c.a0.Consumer;
import e3.c.b0.b.Functions;
import e3.c.z.CompositeDisposable;
import e3.c.z.Disposable;

import h3.Pair;
import h3.j.CollectionsKt;
import h3.o.c.Intrinsics;

import l3.c.a.a.AnkoInternals;

import app.mvi.list.ItemHolder;

/**
 * A selected settings row is compared with each SettingActivity singleton in turn. The first match
 * wins, and a row that matches none does nothing.
 */
public final class SettingItemSelectListener implements Consumer {
    public final SettingActivity activity;

    public SettingItemSelectListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        SettingActivity activity = this.activity;
        ItemHolder item = (ItemHolder) obj;
        Intrinsics.e(activity, "this$0");
        if (Intrinsics.areEqual(item, SettingActivity.Common.INSTANCE)) {
            AnkoInternals.a(activity, CommonSettingActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.Solves.INSTANCE)) {
            AnkoInternals.a(activity, SolvesSettingActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.Timer.INSTANCE)) {
            AnkoInternals.a(activity, TimerSettingActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.Algorithm.INSTANCE)) {
            AnkoInternals.a(activity, AlgorithmSettingActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.Competition.INSTANCE)) {
            AnkoInternals.a(activity, CompetitionSettingActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.Statistics.INSTANCE)) {
            AnkoInternals.a(activity, StatisticsSettingActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.Theme.INSTANCE)) {
            // Theme picker with three choices in a fixed order: follow theme, light, dark.
            // ThemeSelectionHandler receives the selection.
            MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
            MaterialDialog.title$default(dialog, R.string.theme, null, 2);
            b.a.a.m.g.s(dialog, null,
                    CollectionsKt.s(new String[]{PlatformUtils.getResString(R.string.follow_theme), PlatformUtils.getResString(R.string.light),
                    PlatformUtils.getResString(R.string.dark)}), null, false, ThemeSelectionHandler.INSTANCE, 12);
            dialog.show();
        } else if (Intrinsics.areEqual(item, SettingActivity.Feedback.INSTANCE)) {
            // Any exception while building or starting the mail intent posts a failure toast
            // instead of crashing, not only a missing mail client.
            try {
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:support@vendor.example"));
                intent.putExtra("android.intent.extra.SUBJECT", Intrinsics.stringPlus("About ", PlatformUtils.getResString(R.string.app_name)));
                activity.startActivity(intent);
            } catch (Exception e) {
                PlatformUtils.post(new ShowFailedToastAction(PlatformUtils.getResString(R.string.not_found_email_client)));
            }
        } else if (Intrinsics.areEqual(item, SettingActivity.About.INSTANCE)) {
            AnkoInternals.a(activity, AboutActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.ExtraAction.INSTANCE)) {
            ExtraActionDialog.show(activity, new ExtraActionCallback(activity));
        } else if (Intrinsics.areEqual(item, SettingActivity.RateApp.INSTANCE)) {
            // The market link names this app's own package.
            Uri uri = Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getPackageName()));
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // The intent is pinned to the com.android.vending package only if that package is
            // installed. Otherwise it stays unpinned, so any app that handles market links can
            // open it.
            try {
                activity.getPackageManager().getPackageInfo("com.android.vending", 1);
                intent.setPackage("com.android.vending");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // If no activity can open the link, the click is ignored without any message.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {}
        } else if (Intrinsics.areEqual(item, SettingActivity.CheckVersion.INSTANCE)) {
            // doOnEach gets no-op error, completion and after-terminate handlers. Only the next
            // values reach VersionCheckConsumer.
            Observable observable = ExtensionsKt.loading(new VersionCheck().request(), 0, 1);
            VersionCheckConsumer onNext = new VersionCheckConsumer(activity);
            Consumer<Object> emptyConsumer = Functions.EMPTY_CONSUMER;
            Action emptyAction = Functions.EMPTY_ACTION;
            Disposable disposable = observable.doOnEach(onNext, emptyConsumer, emptyAction, emptyAction).subscribe();
            Intrinsics.d(disposable,
                    "CheckVersionRequest().request().loading()\n                        .doOnNext { model ->\n                            when (model) {\n                                CurrentVersionLatest -> ShowSuccessToast(\"\u5f53\u524d\u4e3a\u6700\u65b0\u7248\u672c\").post()\n                                is NewVersion -> {\n                                    MaterialDialog(this).show {\n                                        title(null, model.version.code_value)\n                                        message(null, model.version.description)\n                                        positiveButton { }\n                                    }\n                                }\n                            }\n                        }\n                        .subscribe()");
            // The subscription is passed to the activity's CompositeDisposable and is not kept
            // anywhere else.
            CompositeDisposable disposables = activity.getDisposables();
            Intrinsics.f(disposable, "receiver$0");
            Intrinsics.f(disposables, "disposables");
            disposables.c(disposable);
        } else if (item instanceof SettingActivity.AboutEntry) {
            AnkoInternals.a(activity, AboutActivity.class, new Pair[0]);
        }
    }
}
