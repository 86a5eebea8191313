package app.events

import app.model.result.SolveSummary

/** The times of the average the detail screen shows, for its chart. */
data class RefreshAvgChart(val summary: SolveSummary)
