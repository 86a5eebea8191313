package app.data.api;

import app.core.AppConfig;
import app.core.ViewUtilsKt;
import app.post.CommentModel;
import app.post.CommentResultModel;
import app.post.NormalPostDataModel;

import java.util.List;

/**
 * Builds a local CommentModel for a reply from the server's comment result and the ids, images and
 * algorithm bundle captured when the reply was sent.
 */
public final class CommentModelMapper implements e3.c.a0.f {
        public final List images;
        public final AlgorithmMapper.AlgorithmBundle model;
        public final String postId;
        public final String replyCommentId;
        public final String replyRootCommentId;
        public final String replyUserId;
        public final String rootCommentId;

    public CommentModelMapper(List images, AlgorithmMapper.AlgorithmBundle model, String postId, String replyCommentId, String replyRootCommentId, String replyUserId, String rootCommentId) {
        this.images = images;
        this.model = model;
        this.postId = postId;
        this.replyCommentId = replyCommentId;
        this.replyRootCommentId = replyRootCommentId;
        this.replyUserId = replyUserId;
        this.rootCommentId = rootCommentId;
    }

    @Override
    public final Object apply(Object obj) throws IllegalAccessException {
            List list = this.images;
            AlgorithmMapper.AlgorithmBundle algorithmBundle = this.model;
            String postId = this.postId;
            String replyCommentId = this.replyCommentId;
            String replyRootCommentId = this.replyRootCommentId;
            String replyUserId = this.replyUserId;
            String rootCommentId = this.rootCommentId;
            CommentResultModel commentResultModel = (CommentResultModel) obj;
            h3.o.c.i.e(list, "$images");
            h3.o.c.i.e(algorithmBundle, "$model");
            h3.o.c.i.e(postId, "$postId");
            h3.o.c.i.e(replyCommentId, "$replyCommentId");
            h3.o.c.i.e(replyRootCommentId, "$replyRootCommentId");
            h3.o.c.i.e(replyUserId, "$replyUserId");
            h3.o.c.i.e(rootCommentId, "$rootCommentId");
            h3.o.c.i.e(commentResultModel, "it");
            // The three counters start at zero. Created and updated times are separate reads of
            // the clock, so they can differ by a millisecond. The author id comes from
            // AppConfig.storage, not from the server result.
            return new CommentModel(commentResultModel.getCommentId(), AppConfig.storage.getId(), postId, 0, 0, 0, ViewUtilsKt.toMapWithDefaults$default(new NormalPostDataModel(0, commentResultModel.getContent(), list, h3.j.h.a_4, algorithmBundle.algorithms, algorithmBundle.tags, algorithmBundle.notes), (Object) null, 1, (Object) null), System.currentTimeMillis(), System.currentTimeMillis(), h3.j.h.a_4, replyCommentId, replyRootCommentId, b.o.a.e.a.s0(replyUserId), rootCommentId, commentResultModel.getAtUsers(), commentResultModel.getTopics());
    }
}
