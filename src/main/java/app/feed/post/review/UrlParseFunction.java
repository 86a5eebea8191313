package app.feed.post.review;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.extension.ExtensionsKt;
import app.permission.RxExtensions;
import app.video.BiliBiliUrlMapper;
import app.video.VideoInfoFetcher;
import app.video.WebViewLoader;
import app.video.YoutubeSourceFactory;
import app.video.YoutubeVideoMapper;

import com.milerix.app.ui.feed.post.PostContentFragment;

/**
 * Builds the chain that turns a pasted link into parsed video info for the source chosen by type.
 */
public final class UrlParseFunction implements e3.c.a0.f {
    public final int type;
    public final PostContentFragment fragment;

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        e3.c.m result;
        int type = this.type;
        Fragment fragment = (Fragment) this.fragment;
        String url = (String) obj;
        PostContentFragment.Factory factory = PostContentFragment.factory;
        // Type 1 parses a Bilibili link, type 2 a YouTube link
        if (type != 1) {
            if (type != 2) {
                // Any type other than 1 or 2 gives the shared fallback value with no progress
                // dialog.
                result = e3.c.b0.e.e.p.a;
            } else {
                String videoId = null;
                if (h3.u.f.b(url, "https://youtu.be", false, 2)) {
                    videoId = url.substring(h3.u.f.n(url, '/', 0, false, 6) + 1);
                } else {
                    if (h3.u.f.b(url, "www.youtube.com/watch", false, 2)) {
                        videoId = url.substring(h3.u.f.n(url, '=', 0, false, 6) + 1);
                    }
                }
                // A link that matches neither YouTube form yields no id and ends in the fallback
                // value.
                if (videoId == null) {
                    result = e3.c.b0.e.e.p.a;
                } else {
                    String requestUrl = h3.u.f.t("https://www.googleapis.com/youtube/v3/videos?id=parseId&part=snippet,contentDetails,statistics,status&key=YOUR_API_KEY", "parseId", videoId, false, 4);
                    e3.c.m urlObservable = new e3.c.b0.e.e.d0<>(requestUrl);
                    e3.c.m youtubeObservable = urlObservable.v(YoutubeSourceFactory.INSTANCE, false, Integer.MAX_VALUE).B(new YoutubeVideoMapper(videoId));
                    result = RxExtensions.ioToMain(youtubeObservable);
                }
                // This runs for both YouTube outcomes, so even the fallback result is wrapped with
                // the progress dialog.
                FragmentActivity activity = fragment.requireActivity();
                result = ExtensionsKt.withProgressDialog(result, activity);
            }
        } else {
            e3.c.m idObservable = null;
            // Links that are not b23.tv short links take the text after a separator as the id
            // directly. Short links are loaded through WebViewLoader below.
            if (!h3.u.f.b(url, "http://b23.tv", false, 2)) {
                if (!h3.u.f.b(url, "https://b23.tv", false, 2)) {
                    int slashIndex = h3.u.f.n(url, '/', 0, false, 6);
                    String substring = url.substring(slashIndex + 1);
                    idObservable = new e3.c.b0.e.e.d0<>(substring);
                }
            }
            if (idObservable == null) {
                int index = h3.u.f.k(url, "https://b23.tv", 0, false, 6);
                // Only links that hit one of the two b23.tv checks reach here. The https position
                // is preferred, and the http one is used when it is missing.
                String shortUrl = url.substring(index >= 0 ? index : h3.u.f.k(url, "http://b23.tv", 0, false, 6));
                idObservable = new e3.c.b0.e.e.f<>(new WebViewLoader(shortUrl));
            }
            e3.c.m bilibiliObservable = idObservable.v(VideoInfoFetcher.INSTANCE, false, Integer.MAX_VALUE).B(BiliBiliUrlMapper.instance);
            FragmentActivity activity = fragment.requireActivity();
            // The Bilibili chain is wrapped with the progress dialog here, without the ioToMain
            // step used for YouTube.
            result = ExtensionsKt.withProgressDialog(bilibiliObservable, activity);
        }
        return result;
    }

    public UrlParseFunction(int i, PostContentFragment postContentFragment) {
        this.type = i;
        this.fragment = postContentFragment;
    }
}
