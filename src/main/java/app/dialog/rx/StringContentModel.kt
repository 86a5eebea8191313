package app.dialog.rx

open class StringContentModel : BaseItemModel<String> {
    /**
     * Stores an empty string as the value and uses the Int as viewType.
     */
    constructor(content: String, value: Int) : super("", content, "", value)

    constructor(content: String, value: String, type: Int = 0) : super("", content, value, type)

    constructor(id: String, content: String, value: String, type: Int) :
        super(id, content, value, type)

    /** A row of [mainText] (none for null) over [subText], under the names the device list passes. */
    constructor(mainText: String?, subText: String) : super("", mainText ?: "", subText, 0)
}
