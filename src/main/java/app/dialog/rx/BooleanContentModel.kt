/*
 * A Boolean row with an empty id, the given title and a view type defaulting to 0.
 */
package app.dialog.rx

open class BooleanContentModel(content: String, data: Boolean, type: Int = 0) :
    BaseItemModel<Boolean>("", content, data, type)
