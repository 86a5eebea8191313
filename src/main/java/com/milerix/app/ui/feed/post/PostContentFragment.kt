/*
 * Builds the content part of a post editor: a text field with hashtags, mentions and algorithms, a
 * three-column grid of image previews that can be reordered by dragging, and a video area. A
 * PostContentController holds the state and also serves as the fragment's viewModel. setupViews
 * binds clicks to it and renders its images, video and empty check into the views. Drops and the
 * initial topic are pushed into its events subject. newInstance stores the id, topic and feed type
 * under "Data", "Data1" and "Data2". buildPostParams combines the controller's current model with
 * the tags, mentions and algorithms read from the editor.
 */
package com.milerix.app.ui.feed.post

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import bind.ext.attachTo
import bind.ext.clicks
import bind.ext.filteredClicks
import bind.ext.render
import app.binding.toBind
import app.binding.toEventBind
import app.binding.toEvents
import com.milerix.app.widget.SocialEditText
import com.milerix.base.widget.DragDropSwipeRecyclerView
import com.lastcube.app.R
import app.events.AddAlgorithmEvent
import app.events.AddInitTopic
import app.events.DragItem
import app.extension.glideWith as imageLoader
import app.extension.roundedDrawable
import app.feed.post.review.ContentFocusListener
import app.feed.post.review.ContentPickClickListener
import app.feed.post.review.ContentSectionBuilder
import app.feed.post.review.ContentEmptyCheck
import app.feed.post.review.ContentVisibilityUpdater
import shared.main.app.ui.feed.post.DeleteVideoAction
import shared.main.app.ui.feed.post.DeleteVideoClick
import app.feed.post.review.EmptyContentPredicate
import app.feed.post.review.ImageGalleryClickListener
import app.feed.post.review.ImagePermissionFilter
import app.feed.post.review.ImagePickerLauncher
import app.feed.post.review.OpenLinkClickListener
import app.feed.post.review.PostContent
import app.feed.post.review.PostContentController
import shared.main.app.ui.feed.post.PostContentRenderer
import app.feed.post.review.PostDelayedAction
import app.feed.post.review.PostResultConsumer
import app.feed.post.review.RemoveImageClickListener
import app.feed.post.review.VideoSourceClickListener
import app.core.BaseFragment
import shared.main.core.algorithm.AlgorithmSequence
import app.permission.ScreenMetrics
import app.permission.theme
import app.theme.model.ThemeManager
import shared.main.core.recycler.DragAdapter
import shared.main.core.recycler.drag.OnItemDragListener
import shared.main.core.tint
import app.core.dpToPx as toDp
import app.core.toObservable
import app.core.BaseEventSource
import unnamed.PostContentProperties
import java.io.File
import android.widget.TextView
import app.feed.post.review.PostContentModel
import app.feed.post.review.events
import app.mvi.Model
import bind.ext.add
/**
 * Each of these getters calls findViewById on every access, so nothing is cached.
 */
private val View.content: SocialEditText get() = findViewById(R.id.content)
private val View.add: ImageView get() = findViewById(R.id.add)
private val View.addImage: ImageView get() = findViewById(R.id.addImage)
private val View.addLayout: View get() = findViewById(R.id.addLayout)
private val View.recyclerView: DragDropSwipeRecyclerView get() = findViewById(R.id.recyclerView)
private val View.addContent: TextView get() = findViewById(R.id.addContent)
private val View.videoLayout: View get() = findViewById(R.id.videoLayout)
private val View.videoCover: ImageView get() = findViewById(R.id.videoCover)
private val View.deleteVideo: ImageView get() = findViewById(R.id.deleteVideo)
private val View.uploadVideoLink: TextView get() = findViewById(R.id.uploadVideoLink)
private val View.algorithm: TextView get() = findViewById(R.id.algorithm)
/**
 * Uses requireView, which throws IllegalStateException when the fragment has no view.
 * buildPostParams reads the editor through this getter.
 */
private val PostContentFragment.content: SocialEditText get() = requireView().findViewById(R.id.content)

class PostContentFragment :
    BaseFragment<BaseEventSource, Model>() {
    private  val layoutId :Int = R.layout.fragment_post_content

    override fun getLayoutId(): Int = layoutId

    // The controller serves both as viewModel and as the target of the events below.
    override val viewModel: BaseEventSource get() = eventRelay
    // Screen width minus a 16dp margin on each side, split into three columns. For example, at
    // 1080px wide with 16dp = 48px, this gives (1080 − 96) / 3 = 328. It is computed once, on
    // first use.
    private val itemWidth by lazy {
        (ScreenMetrics.screenWidth() -  16.toDp()  * 2 ) / 3
    }
    @JvmField var pendingId: Long = -1L
    @JvmField internal val eventRelay : PostContentController = PostContentController()
    // The feed type from "Data2", or 0 when no arguments are set. Only 0 and 1 change the styling
    // in initLayout.
    val dataType  by lazy {
        (arguments?.getInt("Data2") ?:0)
    }

    override fun View.setupViews() {
        // Click events of the video and image controls
        eventRelay.toEventBind(disposables) {
            clicks(DeleteVideoClick, deleteVideo, DeleteVideoAction)
            // The add button's clicks are bound together with ImagePermissionFilter and
            // ImagePickerLauncher, both built with this fragment.
            filteredClicks(
                ImagePickerLauncher(this@PostContentFragment, this@setupViews),
                add,
                ImagePermissionFilter(this@PostContentFragment)
            )
        }
        eventRelay.toBind(disposables) {
            // Each render pairs a controller property or check with the object that updates the
            // views. The empty check drives ContentVisibilityUpdater.
            render(ContentEmptyCheck, ContentVisibilityUpdater(this@setupViews), null)
            render(PostContentProperties.images, PostDelayedAction(this@setupViews, this@PostContentFragment), null)
            render(PostContentProperties.video, PostContentRenderer(this@PostContentFragment, this@setupViews), null)
        }
        eventRelay.toEvents {
            add(ContentSectionBuilder(this@setupViews))
        }.attachTo(disposables)
        // AddAlgorithmEvent from the shared event stream only reaches PostResultConsumer when
        // EmptyContentPredicate lets it through. It is disposed together with the fragment's other
        // subscriptions.
        val disposable = AddAlgorithmEvent::class.java.toObservable()
            .filter(EmptyContentPredicate(this@PostContentFragment))
            .subscribe(PostResultConsumer(this@PostContentFragment))
        disposables.add(disposable)
        content.attach(disposables)
        // Makes the add tile a square with the same side as one grid cell.
        val change = addLayout.layoutParams
        change.width = getItemSize()
        change.height = getItemSize()
        addLayout.layoutParams = change


        add.setImageDrawable(roundedDrawable(ThemeManager.getTheme().inputBackgroundColor, 4.toDp()))

        addImage.tint(ThemeManager.getTheme().hintColor)


        // Prefilling happens only when both "Data" and "Data1" are non-empty. For example, topic
        // "#run" adds the mention "run", sets the text "#run ", puts the cursor at 5, and sends
        // AddInitTopic(type, "run"). Topic "run" gives the text "run " and sends "run".
        val type =  arguments?.getString("Data") ?: ""
        val topic =  arguments?.getString(
            "Data1") ?: ""
        if (topic.isNotEmpty() && type.isNotEmpty()){

            content.mentionModels.add(SocialEditText.MentionModel("#", topic.removePrefix("#")))
            content.setText("$topic ")
            content.setSelection("$topic ".length)
            if (topic.firstOrNull() == '#') {
                eventRelay.events.onNext(AddInitTopic(type, topic.substring( 1 )))
            }else{
                eventRelay.events.onNext(AddInitTopic(type, topic))
            }
        }


    }

    override fun View.setupListeners() = initLayout()

    fun View.initLayout() {

        // Three columns, with vertical scrolling turned off on the grid itself.
        recyclerView.layoutManager = object : GridLayoutManager(context, 3) {

            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        recyclerView.adapter = ImagePreviewAdapter()
        recyclerView.orientation = DragDropSwipeRecyclerView.Orientation.GRID_LIST_WITH_HORIZONTAL_SWIPING
        // Matches the three columns of the layout manager.
        recyclerView.setNumOfColumnsPerRowInGridList(3)
        // Only completed drops are reported, as DragItem(from, to) on the controller's events.
        // Moves during a drag are ignored.
        recyclerView.dragListener = object : OnItemDragListener<String> {  //Custom drag listener
            override fun onItemDropped(fromPosition: Int , toPosition: Int, item: String) {
                eventRelay.events.onNext(DragItem(fromPosition,toPosition))

            }

            override fun onItemDragged(fromPosition: Int , toPosition: Int, item: String) {
            }
        }

        // Apply theme colors
        theme {
            content.setTextColor(textColor)
            content.setHintTextColor(hintColor)
            addContent.setTextColor(textColor)
            uploadVideoLink.background = roundedDrawable(accentColor, 2.toDp())
            uploadVideoLink.setTextColor(Color.WHITE)
            // Type 0 gives the editor a rounded input background and colours the algorithm label.
            // Type 1 makes the editor transparent and hides both the algorithm label and the video
            // area.
            when(dataType){
                0 -> {
                    content.background = roundedDrawable(inputBackgroundColor, 2.toDp())
                    algorithm.setTextColor(textColor)
                }
                1 -> {
                    content.setBackgroundColor(Color.TRANSPARENT)
                    algorithm.visibility = View.GONE
                    videoLayout.visibility = View.GONE
                }
            }


        }
        content.isHorizontalScrollBarEnabled = false
        content.setSingleLine(false)
        // Starts without focus, and later focus changes go to ContentFocusListener.
        content.clearFocus()
        content.onFocusChangeListener = ContentFocusListener(this@PostContentFragment)
        algorithm.setOnClickListener(ContentPickClickListener(this@PostContentFragment))
        uploadVideoLink.setOnClickListener(VideoSourceClickListener(this@PostContentFragment))
        videoCover.setOnClickListener(OpenLinkClickListener(this@PostContentFragment))
    }



    companion object Factory {
        /** The companion itself, under the name the Java listeners read. */
        @JvmField val factory: Factory = this

        /**
         * The keys written here are the ones read in setupViews and by dataType.
         */
        fun newInstance(id: String, topic: String, feedType : Int):PostContentFragment{
            val fragment = PostContentFragment()
            val args = Bundle()
            args.putString("Data",id)
            args.putString("Data1",topic)
            args.putInt("Data2",feedType)
            fragment.arguments = args
            return fragment
        }
    }


    fun updateAlgorithm(position: Int, algorithm: AlgorithmSequence) {
        // The safe call does nothing once the view is gone. The algorithm is inserted at the given
        // text position.
        view?.content?.let {
            val insertPos = position
            it.insertAlgorithm(insertPos,algorithm)

        }
    }


    fun buildPostParams(): PostContent {
        // The cast throws ClassCastException if the controller's model is not a PostContentModel.
        // Hashtags and mentions are read from the editor with true passed in.
        val model  = eventRelay.currentModel() as PostContentModel
        return PostContent(model.content, model.images, model.videos, model.topicMap, model.userMap, content.getValidHashtags(true),content.getValidUserMentions(true),content.algorithms)
    }


    inner class ImagePreviewAdapter: DragAdapter<String>() {
        /** The image paths shown, in order; the same list the drag reorders. */
        val images: MutableList<String> get() = dataSet

        override fun createHolder(itemView: View): DragAdapter.ViewHolder {
            return ImageViewHolder(itemView)
        }

        override fun dragHandle(item: String, holder: DragAdapter.ViewHolder, position: Int): View {
            // The whole row acts as the drag handle.
            return holder.itemView
        }

        override fun bindItem(item: String, holder: DragAdapter.ViewHolder, position: Int) {
            val view = holder.itemView
            // Loads the file path as a bitmap, resized to 256×256 and centre-cropped.
            imageLoader(view.findViewById<ImageView>(R.id.imageView).context).asBitmap()
                .load(File(item)).override(256, 256).centerCrop().into(view.findViewById<ImageView>(R.id.imageView))
            // Both click listeners receive the adapter and the position passed to this bind.
            view.setOnClickListener(ImageGalleryClickListener(this, holder, position, this@PostContentFragment))
            view.findViewById<ImageView>(R.id.delete).setOnClickListener(RemoveImageClickListener(this, position, this@PostContentFragment))
        }

        inner class ImageViewHolder(itemView: View) : DragAdapter.ViewHolder(itemView)
    }

    // Named apart on the JVM from getItemSize() below, which returns the same width.
    @get:JvmName("itemSizeValue")
    val itemSize: Int get() = itemWidth

    // Returns the same lazily computed column width as itemSize.
    fun getItemSize(): Int {
        return itemWidth
    }
}
