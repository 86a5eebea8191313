package app.feed.post.review;

import android.content.Context;
import android.view.View;

import app.events.ConfigHolder;

import com.milerix.app.ui.feed.post.PostContentFragment;

public final class VideoSourceClickListener implements View.OnClickListener {
    public final PostContentFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostContentFragment postContentFragment = this.fragment;
        PostContentFragment.Factory factory = PostContentFragment.factory;
        Context requireContext = postContentFragment.requireContext();
        b.a.a.e dialog = new b.a.a.e(requireContext, b.a.a.a.a);
        ConfigHolder configHolder = ConfigHolder.INSTANCE;
        // A null flag counts as disabled, so only Bilibili is offered until the config explicitly
        // enables YouTube.
        Boolean youtubeEnabled = ConfigHolder.config.getYoutubeEnabled();
        // Bilibili is first in both lists, so its position does not depend on the flag.
        b.a.a.m.g.s(dialog, null, (youtubeEnabled == null ? false : youtubeEnabled.booleanValue()) ? h3.j.e.s(new String[]{"Bilibili", "Youtube"}) : b.o.a.e.a.s0("Bilibili"), null, false, new VideoUrlInputHandler(postContentFragment), 12);
        dialog.show();
    }

    public VideoSourceClickListener(PostContentFragment postContentFragment) {
        this.fragment = postContentFragment;
    }
}
