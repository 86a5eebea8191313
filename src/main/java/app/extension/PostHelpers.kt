@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.extension

import android.content.Context
import android.widget.ImageView
import app.dialog.InputDialogAction
import app.events.InputRange
import app.post.TopicModel
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

/**
 * Asks for one line or block of text in a bottom-sheet dialog: emits the text once it passes
 * [range] and completes when the dialog closes. An empty [title] leaves the dialog untitled;
 * [singleLine] picks a one-line field instead of a multi-line one. Each subscription opens its
 * own dialog.
 */
@Suppress("UNCHECKED_CAST")
fun Context.showInputDialog(title: String, prefill: String, singleLine: Boolean, range: InputRange): Observable<String> =
    Observable.create(InputDialogAction(this, title, singleLine, range, prefill) as ObservableOnSubscribe<String>)

/** Opens the image viewer from this context, as the post editor calls it. */
@JvmName("showImageViewerFrom")
fun Context.showImageViewer(images: List<Any>, views: List<ImageView>, defaultPosition: Int) =
    showImageViewer(this, images, views, defaultPosition)

/**
 * The content (product) id a topic is about, which its reviews are filed under: its first content id
 * other than its own id, else its own id (as ExtensionsKt.findAlternateName picks a tag).
 */
fun TopicModel.findAlternateName(): String = getContentIds().firstOrNull { it != id } ?: id
