package app.topic.page;

import app.events.SetIntValue;
import app.events.SetTopic;
import app.extension.ExtensionsKt;
import app.follow.ReviewRequest;
import app.post.TopicModel;

import e3.c.Observable;
import e3.c.a0.Function;
import e3.c.b0.e.e.ObservableEmpty;
import e3.c.b0.e.e.ObservableJust;

import h3.o.c.Intrinsics;

/**
 * Expands a loaded topic into a stream of page updates, chosen by the topic's type.
 */
public final class ReviewTopicMapper implements Function {
    public static final ReviewTopicMapper INSTANCE = new ReviewTopicMapper();

    @Override
    public final Object apply(Object obj) {
        TopicModel topicModel = (TopicModel) obj;
        int DEFAULT_VALUE = TopicPresenter.DEFAULT_VALUE;
        Intrinsics.e(topicModel, "it");
        Observable observable;
        if (topicModel.getType() == 1) {
            // Topics of type 1 also load the review state of their content
            String findAlternateName = ExtensionsKt.findAlternateName(topicModel);
            SetTopic setTopic = new SetTopic(topicModel);
            ObservableJust just = new ObservableJust<>(setTopic);
            Intrinsics.d(just, "just(this)");
            // SetTopic is the first source, so the topic is set before any review result. With an
            // empty name the second source is ObservableEmpty and adds nothing.
            observable = Observable.i(just, findAlternateName.length() > 0 ? new ReviewRequest(findAlternateName).request().B(ReviewDataMapper.INSTANCE) : ObservableEmpty.INSTANCE);
            Intrinsics.d(observable,
                    "{\n                            val productionId = it.contentId\n                            Observable.concat(\n                                SetTopic(it).just(),\n                                if (productionId.isNotEmpty()) {\n                                    FetchReviewRequest(productionId).request()\n                                        .map { SetReviewed(true, it.rating, it.postId) }\n                                } else {\n                                    Observable.empty()\n                                }\n                            )\n                        }");
        } else {
            // Any other type emits only its type value, with no SetTopic and no review lookup.
            SetIntValue setIntValue = new SetIntValue(topicModel.getType());
            observable = new ObservableJust<>(setIntValue);
            Intrinsics.d(observable, "just(this)");
        }
        return observable;
    }
}
