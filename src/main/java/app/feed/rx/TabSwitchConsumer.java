/*
 * Clears the unread count of the inbox tab that was selected and restores its plain title, using
 * the emitted tab index. Index 0 resets the mentions tab; any other value, including null, resets
 * the likes tab at index 1.
 */
package app.feed.rx;

import com.milerix.app.ui.person.inbox.NotificationActivity;
import com.google.android.material.tabs.TabLayout;
import com.lastcube.app.R;
import app.core.ViewUtilsKt;

public final class TabSwitchConsumer implements io.reactivex.functions.Consumer {
    public final NotificationActivity activity;

    public TabSwitchConsumer(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void accept(Object o) {
        NotificationActivity notificationActivity = this.activity;
        Integer num = (Integer) o;
        // Opening a tab clears its count and resets the tab title.
        if (num != null && num.intValue() == 0) {
            notificationActivity.setMentionUnread(0);
            TabLayout.Tab mentionsTab = ((TabLayout) notificationActivity.findViewById(R.id.tabLayout)).getTabAt(0);
            // getTabAt returns null when the layout has no tab at that index; in that case only
            // the unread count is cleared.
            if (mentionsTab != null) {
                mentionsTab.setText(ViewUtilsKt.getResString(R.string.mentions));
                return;
            }
            return;
        }
        notificationActivity.setLikeUnread(0);
        TabLayout.Tab likesTab = ((TabLayout) notificationActivity.findViewById(R.id.tabLayout)).getTabAt(1);
        if (likesTab != null) {
            likesTab.setText(ViewUtilsKt.getResString(R.string.likes));
        }
    }
}
