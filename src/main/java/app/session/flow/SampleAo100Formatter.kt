/*
 * The formatter ignores its Int and always returns this same text.
 */
package app.session.flow

val SampleAo100Formatter: (Int) -> String = { "Ao100: 12.345" }
