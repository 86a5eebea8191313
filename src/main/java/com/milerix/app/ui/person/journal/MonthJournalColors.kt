package com.milerix.app.ui.person.journal

import app.theme.model.ChartColor

// The two series of a competition chart in the month journal.

/** The shown month's series: the chart palette's mean colour. */
internal val ChartColor.primaryTextColor: Int get() = meanColor

/** The month before, drawn behind it: the colour of all solves. */
internal val ChartColor.toolbarColor: Int get() = everythingColor
