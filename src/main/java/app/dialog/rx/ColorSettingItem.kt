/*
 * Settings row for a nullable colour held in a ColorNullModel, drawn in a colour that defaults to
 * the theme's primary text colour, read whenever a row is built. A tap goes to click, which maps
 * what DialogShowSubscriber emits into mutations through ResultMapper.
 */
package app.dialog.rx

import android.content.Context
import app.theme.model.ThemeManager
import io.reactivex.Observable
import reactor.Mutation

open class ColorSettingItem(id: String, content: String, value: ColorNullModel, val color: Int = ThemeManager.instance.getTheme().primaryTextColor) : BaseItemModel<ColorNullModel>(id, content, value, VIEW_TYPE) {
    /**
     * Builds a row with an empty id, wrapping the possibly null integer in a ColorNullModel.
     */
    constructor(content: String, integer: Int?, color: Int = ThemeManager.instance.getTheme().primaryTextColor) : this("", content, ColorNullModel(integer), color)

    override fun emptyEvents(context: Context): Observable<Mutation> = click(context)

    /** Shows the colour picker; rows that also store the picked colour add to what it emits. */
    open fun click(context: Context): Observable<Mutation> = Observable.create<Any>(DialogShowSubscriber(context)).map<Mutation>(ResultMapper.INSTANCE)

    companion object {
        const val VIEW_TYPE = 0
    }
}
