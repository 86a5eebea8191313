package app.beltadex.scramble

/**
 * Marks a [ScrambleGenerator] whose picks may not show up twice among the last four moves.
 */
interface RepeatLimitedGenerator
