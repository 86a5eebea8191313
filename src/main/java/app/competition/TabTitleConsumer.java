/*
 * On each competition model change, stores the model's date text in the fragment's dateText field.
 * It then writes the same text as the title of the first tab in the fragment's tabLayout.
 */
package app.competition;

import android.view.View;

import app.events.CompetitionModelChanged;
import com.google.android.material.tabs.TabLayout;
import com.lastcube.app.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TabTitleConsumer implements Consumer {
    public final CompetitionHomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        CompetitionHomeFragment competitionHomeFragment = this.fragment;
        CompetitionModelChanged competitionModelChanged = (CompetitionModelChanged) obj;
        int i = CompetitionHomeFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(competitionHomeFragment, "this$0");
        // The field is written before the view lookup, so it holds the latest text even when the
        // tab cannot be updated.
        competitionHomeFragment.dateText = competitionModelChanged.getModel().getDateText();
        View view = competitionHomeFragment.getView();
        // The fragment's view must exist when this runs; with a null view, the null cast reaches
        // getTabAt and throws. A missing tab at index 0 is skipped.
        TabLayout.Tab tab = ((TabLayout) (view == null ? null : view.findViewById(R.id.tabLayout))).getTabAt(0);
        if (tab != null) {
            tab.setText(competitionModelChanged.getModel().getDateText());
        }
    }

    public TabTitleConsumer(CompetitionHomeFragment competitionHomeFragment) {
        this.fragment = competitionHomeFragment;
    }
}
