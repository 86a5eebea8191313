/*
 * Handles a chosen settings row by comparing it, in order, with each singleton setting item and
 * running the action of the first match. Most rows open their own settings screen with no extras.
 * The theme row shows a choice dialog, feedback writes an email, verification goes through a login
 * check, rate opens the app's store page, and check update runs a version request whose results
 * VersionCheckConsumer shows. A row that matches no branch does nothing.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.competition.mapping.VersionCheck;
import app.cube.PlatformUtils;
import app.cube.model.ShowFailedToastAction;
import app.image.AppUtilsKt;
import app.extension.ExtensionsKt;
import app.person.profile.ThemeChangeHandlerKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import com.milerix.app.ui.person.setting.AboutActivity;
import com.milerix.app.ui.person.setting.SettingActivity;
import com.milerix.app.ui.person.setting.algorithm.AlgorithmSettingActivity;
import com.milerix.app.ui.person.setting.common.CommonSettingActivity;
import com.milerix.app.ui.person.setting.competition.CompetitionSettingActivity;
import com.milerix.app.ui.person.setting.solves.SolvesSettingActivity;
import com.milerix.app.ui.person.setting.statistics.StatisticsSettingActivity;
import com.milerix.app.ui.person.setting.timer.TimerSettingActivity;
import com.lastcube.app.R;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import app.mvi.list.ItemHolder;
import com.afollestad.materialdialogs.list.DialogListExtKt;

public final class SettingItemSelectListener implements Consumer {
    public final SettingActivity activity;

    public SettingItemSelectListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        SettingActivity activity = this.activity;
        ItemHolder item = (ItemHolder) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Intrinsics.areEqual calls equals and tolerates null, so a null item matches no branch
        // and is ignored.
        if (Intrinsics.areEqual(item, SettingActivity.CommonSettingItem.INSTANCE)) {
            // Plain navigation rows start their screen through Anko with an empty extras array.
            AnkoInternals.internalStartActivity(activity, CommonSettingActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.SolvesSettingItem.INSTANCE)) {
            AnkoInternals.internalStartActivity(activity, SolvesSettingActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.TimerSettingItem.INSTANCE)) {
            AnkoInternals.internalStartActivity(activity, TimerSettingActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.AlgorithmSettingItem.INSTANCE)) {
            AnkoInternals.internalStartActivity(activity, AlgorithmSettingActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.CompetitionSettingItem.INSTANCE)) {
            AnkoInternals.internalStartActivity(activity, CompetitionSettingActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.StatisticsSettingItem.INSTANCE)) {
            AnkoInternals.internalStartActivity(activity, StatisticsSettingActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.ThemeSettingItem.INSTANCE)) {
            // Theme picker with three choices in a fixed order: follow theme, light, dark.
            // ThemeChangeHandler receives the selection.
            MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
            dialog.title(R.string.theme, null);
            // The labels are read from string resources each time the row is chosen, so they
            // follow the current locale. The index passed to the handler follows this list order.
            DialogListExtKt.listItems(dialog, null,
                    CollectionsKt.listOf(new String[]{PlatformUtils.getResString(R.string.follow_theme), PlatformUtils.getResString(R.string.light),
                    PlatformUtils.getResString(R.string.dark)}), null, false, ThemeChangeHandlerKt.getThemeChangeHandler());
            dialog.show();
        } else if (Intrinsics.areEqual(item, SettingActivity.FeedbackSettingItem.INSTANCE)) {
            try {
                // SENDTO with a mailto: data URI limits the handlers to email apps; the subject is
                // "About " followed by the localized app name.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:support@vendor.example"));
                intent.putExtra("android.intent.extra.SUBJECT", Intrinsics.stringPlus("About ", PlatformUtils.getResString(R.string.app_name)));
                activity.startActivity(intent);
            } catch (Exception e) {
                PlatformUtils.post(new ShowFailedToastAction(PlatformUtils.getResString(R.string.not_found_email_client)));
            }
        } else if (Intrinsics.areEqual(item, SettingActivity.AboutSettingItem.INSTANCE)) {
            AnkoInternals.internalStartActivity(activity, AboutActivity.class, new Pair[0]);
        } else if (Intrinsics.areEqual(item, SettingActivity.WcaVerificationSettingItem.INSTANCE)) {
            // Opening verification is passed to startIfLoggedIn together with an
            // OpenVerificationHandler built around this activity.
            AppUtilsKt.startIfLoggedIn(activity, new OpenVerificationHandler(activity));
        } else if (Intrinsics.areEqual(item, SettingActivity.RateSettingItem.INSTANCE)) {
            // The market: URI names this app's own package, so the store opens on this app's
            // listing.
            Uri uri = Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getPackageName()));
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            try {
                // Looks up the store app's package only to learn whether it is installed. When it
                // is found, the intent is pinned to it. When it is not, NameNotFoundException is
                // logged and the intent stays open to any app that handles market: links.
                activity.getPackageManager().getPackageInfo("com.android.vending", 1);
                intent.setPackage("com.android.vending");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            try {
                // If no app handles the link, ActivityNotFoundException is swallowed and the tap
                // has no visible effect.
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {}
        } else if (Intrinsics.areEqual(item, SettingActivity.CheckUpdateSettingItem.INSTANCE)) {
            // Through doOnNext: errors and completion are not handled here. Only the next
            // values reach VersionCheckConsumer.
            Observable observable = ExtensionsKt.loading(new VersionCheck().request());
            VersionCheckConsumer onNext = new VersionCheckConsumer(activity);
            Consumer<Object> emptyConsumer = Functions.emptyConsumer();
            Action emptyAction = Functions.EMPTY_ACTION;
            // subscribe() is called with no arguments, and the disposable it returns is the only
            // handle for cancelling the request.
            Disposable disposable = observable.doOnNext(onNext).subscribe();
            Intrinsics.checkNotNullExpressionValue(disposable,
                    "CheckVersionRequest().request().loading()\n                        .doOnNext { model ->\n                            when (model) {\n                                CurrentVersionLatest -> ShowSuccessToast(\"\u5f53\u524d\u4e3a\u6700\u65b0\u7248\u672c\").post()\n                                is NewVersion -> {\n                                    MaterialDialog(this).show {\n                                        title(null, model.version.code_value)\n                                        message(null, model.version.description)\n                                        positiveButton { }\n                                    }\n                                }\n                            }\n                        }\n                        .subscribe()");
            CompositeDisposable disposables = activity.getDisposables();
            Intrinsics.checkNotNullParameter(disposable, "receiver$0");
            Intrinsics.checkNotNullParameter(disposables, "disposables");
            // Adding the subscription to the activity's CompositeDisposable ties it to that
            // container, so disposing the container cancels a check that is still in flight.
            disposables.add(disposable);
        } else if (item instanceof SettingActivity.AboutSettingItem) {
            AnkoInternals.internalStartActivity(activity, AboutActivity.class, new Pair[0]);
        }
    }
}
