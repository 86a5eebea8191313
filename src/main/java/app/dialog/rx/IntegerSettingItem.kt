package app.dialog.rx

/**
 * The id is always empty.
 */
open class IntegerSettingItem(content: String, value: Int, viewType: Int) : BaseItemModel<Int>("", content, value, viewType)
