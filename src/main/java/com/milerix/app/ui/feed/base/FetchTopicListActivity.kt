/*
 * Runs a searchable list of topics. createRequest starts the list with a TopicSearchRequest
 * holding an empty query, and search writes each accepted query into the adapter's current
 * request. mapItem turns every TopicModel into one text row. A tapped row goes through
 * TopicItemMapper, then the selection consumer, then the dismiss consumer. onDestroy clears the
 * shared SocialEditText.suppressSelection flag.
 */
package com.milerix.app.ui.feed.base

import app.binding.itemClicks
import com.milerix.app.ui.base.BaseSearchListActivity
import com.milerix.app.widget.SocialEditText
import com.lastcube.app.R
import io.reactivex.Observable
import app.competition.actions.TopicSearchRequest
import app.dialog.rx.ContentTextItem
import app.dialog.rx.StringContentModel
import app.feed.fetchlist.TopicDismissConsumer
import app.feed.fetchlist.TopicItemMapper
import app.feed.fetchlist.TopicSelectionConsumer
import app.cube.model.ShowFailedToastAction
import app.core.post
import app.post.TopicModel
import app.core.getResString as resString
import app.core.countCjkWidth as textLength
import app.list.base.BaseRequestAdapter
import app.list.model2.BaseRequest
import app.mvi.list.ItemAdapter
import shared.mvi.list.ItemDelegate
import shared.mvi.list.ItemHolder
import app.mvi.Model

/** A topic's name as the search rows show it. */
private val TopicModel.name: String get() = getTitle()

class FetchTopicListActivity: BaseSearchListActivity<TopicModel>() {

    override fun createDelegate(viewModel: ItemHolder<out Model>): ItemDelegate<*> {
        return ContentTextItem()
    }

    override fun onAdapterCreated(adapter: ItemAdapter) {
        // Click values that are not a StringContentModel are dropped. Each remaining one reaches
        // TopicSelectionConsumer before TopicDismissConsumer. The subscription is held in
        // disposables.
        val disposable = adapter.itemClicks().map(TopicItemMapper(this)).ofType(StringContentModel::class.java)
            .doOnNext(TopicSelectionConsumer(this))
            .subscribe(TopicDismissConsumer(this))

        disposables.add(disposable)
    }

    override fun createRequest(): BaseRequest<TopicModel> {
        val request = TopicSearchRequest(searchQuery = "")
        return request
    }

    override fun mapItem(position: Int, model: TopicModel): Observable<*> {
        // A topic with an empty id gets the new_topic label as its third field, and one with an id
        // gets an empty string there. For example, an unsaved topic id "" with title "run" shows
        // "run" plus that label.
        return if (model.id.isNotEmpty()) {
            val topic = StringContentModel(model.id, model.name, "", 1)
            Observable.just(topic)
        } else {
            val topic = StringContentModel(model.id, model.name, resString(R.string.new_topic), 1)
            Observable.just(topic)
        }
    }

    override fun search(content: String): Boolean {
        // Length is measured by countCjkWidth rather than String.length. Above 16, a toast shows
        // the limit message with " 16" appended, and false leaves the request's query unchanged.
        if (textLength(content) > 16){
            ShowFailedToastAction(resString(R.string.topic_max_length) + " 16").post()
            return false
        }else {
            (listController.adapter as BaseRequestAdapter<TopicModel>).request?.let {req ->  if(req is TopicSearchRequest)  req.searchQuery = content }
            // The query is only written when the adapter's request is a TopicSearchRequest. True
            // is still returned when there is no request.
            return  true
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the flag after the base class has finished its teardown.
        SocialEditText.suppressSelection = false
    }

    companion object {
        const val DEFAULT_TYPE = 0
        /** The same value under the name the Java handlers read. */
        const val COMPANION = DEFAULT_TYPE
    }
}
