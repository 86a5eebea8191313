package app.competition.list;

import android.content.Context;
import android.view.View;

import app.core.ViewUtilsKt;
import app.core.data.model.puzzle.PuzzleItems;
import app.events.ConfigHolder;
import app.extension.ExtensionsKt;
import app.algorithm.sync.AccountManager;

import com.lastcube.app.R;

/**
 * Click on a score row. It either offers share and delete, or goes straight to a removal
 * confirmation, depending on config and the user's settings.
 */
public final class RankingItemClickListener implements View.OnClickListener {
    public final View $this_with;
    public final CompetitionItemModel2 item;
    public final CompetitionViewModel viewModel;
    public final CompetitionAdapter owner;

    public RankingItemClickListener(CompetitionAdapter competitionAdapter, View view, CompetitionViewModel competitionViewModel, CompetitionItemModel2 competitionItemModel2) {
        this.owner = competitionAdapter;
        this.$this_with = view;
        this.viewModel = competitionViewModel;
        this.item = competitionItemModel2;
    }

    @Override
    public final void onClick(View view) {
        CompetitionAdapter competitionAdapter = this.owner;
        View itemView = this.$this_with;
        CompetitionViewModel viewModel = this.viewModel;
        CompetitionItemModel2 competitionItemModel2 = this.item;
        h3.o.c.i.e(competitionAdapter, "this$0");
        h3.o.c.i.e(itemView, "$this_with");
        h3.o.c.i.e(viewModel, "$viewModel");
        h3.o.c.i.e(competitionItemModel2, "$item");
        Context context = itemView.getContext();
        h3.o.c.i.d(context, "context");
        String competitionId = ((CompetitionModel) viewModel.f()).competitionId;
        String name = PuzzleItems.toName(competitionItemModel2.item);
        // Falling back to "" keeps the word null out of the confirmation text.
        if (name == null) {
            name = "";
        }
        // Sharing is offered only when enabled and not turned off in the user's settings
        if (!ConfigHolder.INSTANCE.isEnabledPrimary() || h3.o.c.i.a(AccountManager.userSettings == null ? null : AccountManager.userSettings.getShareCompetition(), Boolean.FALSE)) {
            // Only an explicit FALSE blocks sharing. A null userSettings or a null setting leaves
            // sharing allowed. On this path the row can only be removed.
            ExtensionsKt.confirm(context, ViewUtilsKt.getString(R.string.sure_to_remove_the_scrore) + "(" + name + ")", new RemoveAction(competitionId, competitionItemModel2, context));
            return;
        }
        b.a.a.e materialDialog = new b.a.a.e(context, b.a.a.a.a);
        // ShareAction handles both entries, so reordering the share and delete labels must match
        // how it reads the choice.
        b.a.a.m.g.s(materialDialog, null, h3.j.e.s(new String[]{ViewUtilsKt.getString(R.string.share), ViewUtilsKt.getString(R.string.delete)}), null, false, new ShareAction(context, competitionId, competitionItemModel2, name), 12);
        materialDialog.show();
    }
}
