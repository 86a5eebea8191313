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
)
