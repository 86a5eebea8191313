package app.theme.model

/**
 * Resolved color ints for one palette. ThemeDefaults sets lightStatusBar true for the light
 * palette and false for the dark one.
 */
data class Theme(
        var toolbarColor: Int,

        var accentColor: Int,

        var primaryColor: Int,

        var primaryColorDark: Int,

        var primaryTextColor: Int,

        var backgroundColor: Int,

        var secondaryTextColor: Int,

        var dividerColor: Int,

        var mentionColor: Int,

        var githubColor: Int,

        var toastSuccessColor: Int,

        var toastFailedColor: Int,

        var chartColor: ChartColor,

        var unreadColor: Int,

        var premiumColor: Int,

        var lightStatusBar: Boolean
) {
    /** Body text: the primary text colour. */
    val textColor: Int get() = primaryTextColor

    /** The colour of toolbar and menu icons, as the list screens tint them. */
    @JvmField
    val iconColor: Int = primaryTextColor

    /** Values and arrows beside a row's title, as in the setting rows. */
    val valueColor: Int get() = secondaryTextColor

    /** Notification bars (the timer's best-record notice) in the toolbar's colour. */
    @JvmField
    val barColor: Int = toolbarColor

    val switchColor: Int get() = accentColor

    // The names the solve selection bar reads.
    val background: Int get() = backgroundColor
    val divider: Int get() = dividerColor
    val lineColor: Int get() = dividerColor
    val accent: Int get() = accentColor

    /** Fill behind text inputs and image placeholders. */
    val inputBackgroundColor: Int get() = dividerColor

    val placeholderColor: Int get() = dividerColor

    /** Coloured link text such as "view all", like mentions. */
    val foregroundColor: Int get() = mentionColor

    val statusBarColor: Int get() = toolbarColor

    /** A DNF (a failed solve) is shown in the theme's failure colour. */
    val dnfColor: Int get() = toastFailedColor

    /** A mention the editor has confirmed (#topic, @user), in the colour posts show mentions in. */
    val highlightColor: Int get() = mentionColor

    /** Behind an algorithm block in the editor, as behind an algorithm in a post. */
    val mentionBackground: Int get() = backgroundColor

    /** The outline round selected stickers in the colour pickers: the accent colour. */
    val color: Int get() = accentColor

    /** The outline round selected stickers (the same as [color]). */
    val themed: Int get() = color

    /** The outline around a colour swatch, in the text colour. */
    val outlineColor: Int get() = primaryTextColor

    /** The colour a new solve tag starts with: the accent colour. */
    val currentTheme: Int get() = accentColor
}
