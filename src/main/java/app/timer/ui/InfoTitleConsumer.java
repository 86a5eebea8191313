package app.timer.ui;

import android.view.View;
import android.widget.TextView;

import app.events.Setting;

import com.lastcube.app.R;

public final class InfoTitleConsumer implements io.reactivex.functions.Consumer {

    public final View view;

    public InfoTitleConsumer(View view) {
        this.view = view;
    }

    /**
     * Sets infoTitle from the default bar items of statisticsBarRanges. BarItemTitleMapper turns
     * each item into its title text.
     */
    @Override
    public final void accept(Object obj) {
        View view = this.view;
        TextView textView = (TextView) view.findViewById(R.id.infoTitle);
        // One title per line.
        textView.setText(kotlin.collections.CollectionsKt.joinToString(Setting.statisticsBarRanges.defaults.barRanges.barItems, "\n", "", "", -1, "...", BarItemTitleMapper.INSTANCE));
    }
}
