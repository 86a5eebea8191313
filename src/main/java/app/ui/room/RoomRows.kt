package app.ui.room

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.algorithm.sync.UserCache
import app.binding.BindingScope
import app.mvi.BaseViewModel
import app.mvi.Model
import com.google.android.material.chip.ChipGroup
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** A room of the room list, under the name the room row reads it by. */
typealias RoomModel = ItemRoomModel

// The views of a room row (item_room) and a player row (item_romm_player).

internal val View.title: TextView get() = findViewById(R.id.title)

internal val View.created: TextView get() = findViewById(R.id.created)

internal val View.baseInfo: TextView get() = findViewById(R.id.baseInfo)

internal val View.chips: ChipGroup get() = findViewById(R.id.chips)

internal val View.userInfoView: View get() = findViewById(R.id.userInfoView)

internal val View.avatar: ImageView get() = findViewById(R.id.avatar)

internal val View.avg: TextView get() = findViewById(R.id.avg)

internal val View.status: TextView get() = findViewById(R.id.status)

/** Binds a value of a room row, whose store holds an [ItemRoomModel]. */
internal fun <T> BindingScope<Model>.add(
        getter: (ItemRoomModel) -> T,
        action: T.() -> Unit,
        transform: ((Observable<Any>) -> Observable<Any>)?
) = bindAction({ getter(this as ItemRoomModel) }, action, transform)

/** Binds the values of a player row: the store of a [PlayerListModel] holds an [ItemRoomPlayerModel]. */
@Suppress("UNCHECKED_CAST")
internal fun PlayerListModel.toBind(disposables: CompositeDisposable, block: BindingScope<ItemRoomPlayerModel>.() -> Unit) =
        BindingScope(this as BaseViewModel<ItemRoomPlayerModel>, disposables).block()

/** Styles a player row's user block once: the name at [nameFont] sp. */
internal fun UserCache.styleAvatar(container: View, nameFont: Float, showRole: Boolean) =
        applyTextSizes(container, nameFont, showRole)
