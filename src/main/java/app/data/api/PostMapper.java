package app.data.api;

import app.core.AppConfig;
import app.core.ViewUtilsKt;
import app.post.CommentModel;
import app.post.CommentResultModel;
import app.post.NormalPostDataModel;

import java.util.List;

/**
 * Builds the local CommentModel for a top-level comment on a post. Unlike CommentModelMapper, the
 * reply id, reply root id and root comment id are empty strings.
 */
public final class PostMapper implements e3.c.a0.f {
        public final List images;
        public final AlgorithmMapper.AlgorithmBundle model;
        public final String postId;
        public final String postUserId;

    public PostMapper(List images, AlgorithmMapper.AlgorithmBundle model, String postId, String postUserId) {
        this.images = images;
        this.model = model;
        this.postId = postId;
        this.postUserId = postUserId;
    }

    @Override
    public final Object apply(Object obj) throws IllegalAccessException {
            List list = this.images;
            AlgorithmMapper.AlgorithmBundle algorithmBundle = this.model;
            String postId = this.postId;
            String postUserId = this.postUserId;
            CommentResultModel commentResultModel = (CommentResultModel) obj;
            h3.o.c.i.e(list, "$images");
            h3.o.c.i.e(algorithmBundle, "$model");
            h3.o.c.i.e(postId, "$postId");
            h3.o.c.i.e(postUserId, "$postUserId");
            h3.o.c.i.e(commentResultModel, "it");
            // The post author's id takes the place of the replied-to user id. Both timestamps are
            // separate reads of the current clock.
            return new CommentModel(commentResultModel.getCommentId(), AppConfig.storage.getId(), postId, 0, 0, 0, ViewUtilsKt.toMapWithDefaults$default(new NormalPostDataModel(0, commentResultModel.getContent(), list, h3.j.h.a_4, algorithmBundle.algorithms, algorithmBundle.tags, algorithmBundle.notes), (Object) null, 1, (Object) null), System.currentTimeMillis(), System.currentTimeMillis(), h3.j.h.a_4, "", "", b.o.a.e.a.s0(postUserId), "", commentResultModel.getAtUsers(), commentResultModel.getTopics());
    }
}
