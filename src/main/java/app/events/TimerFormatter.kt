package app.events

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import app.theme.model.ThemeManager
import java.text.DecimalFormat

/**
 * Format time and solve state
 */
class TimerFormatter {
	var enabled = false
	var textColor = Setting.InputTimeType.read()
	var keepScreenOn = Setting.WcaInspection.read()
	var timerStyle = Setting.StartDelay.read()
	var showSplits = Setting.ShowScrambleImage[true]
	var textScale = Setting.TextScale.read().toFloat()
	var numberScale = Setting.NumberScale.read().toFloat()
	var labelScale = Setting.LabelScale.read().toFloat()
	var fontStyle = Setting.FontStyle.read()
	var backgroundColor = Setting.BackgroundColor.read()

	var showHints = Setting.HideTimeWhileSolving[false]
	var autoStart = Setting.AutoStart[true]
	var autoStop = Setting.ShowQuickActionButtons[true]
	var interval = Setting.InspectionTime[15]

	var vibrateOnStop = Setting.BackCancelSolve.read()
	var showTimerHint = Setting.GenerateScramble[true]

	/**
	 * Pieces that do not parse as integers are dropped, so malformed stored text yields fewer
	 * types.
	 */
	private var visibleTypes = Setting.Hint.read().split(", ").mapNotNull { it.toIntOrNull() }

	@JvmField
	var timeUnit = Setting.TimeFormatter.read()
	@JvmField
	var precision = Setting.TimeDecimals.read()
	var gapSize = Setting.GapSize.read()
	var padding = Setting.Padding.read()
	var margin = Setting.Margin.read()
	var offsetX = Setting.OffsetX.read()
	var offsetY = Setting.OffsetY.read()
	var lineSpacing = Setting.LineSpacing.read()
	var borderWidth = Setting.BorderWidth.read()
	var cornerRadius = Setting.CornerRadius.read()

	var showMilliseconds = Setting.ShowMilliseconds[true]
	var showHours = Setting.ShowHours[true]
	var showLabels = Setting.ShowLabels[true]
	var useBoldFont = Setting.UseBoldFont[true]
	var animate = Setting.Animate[true]
	var showSeconds = Setting.ShowSeconds[false]

	var bestColor: Int? = Setting.BestColor.value
	var averageColor: Int? = Setting.AverageColor.value
	var worstColor: Int? = Setting.WorstColor.value
	var goodColor: Int? = Setting.GoodColor.value
	@get:JvmName("dnfPenaltyValue") @set:JvmName("dnfPenaltyValue") var dnfPenalty: Int? = Setting.DnfPenalty.value
	var badColor: Int? = Setting.BadColor.value
	var neutralColor: Int? = Setting.NeutralColor.value

	/**
	 * A null setting falls back to the current theme's DNF colour.
	 */
	fun getDnfPenalty() = dnfPenalty ?: ThemeManager.instance.theme.dnfColor

	fun formatSpanned(time: Long, state: Int): SpannedString {
		// State 1 appends a plus sign, state 2 shows only DNF, and any other state formats
		// normally.
		return when (state) {
			0 -> formatWithSpan(time)
			1 -> {
				val sec = formatSeconds(time)
				val sb = SpannableStringBuilder()

				sb.append(sec)
				// Shrinks the dot, fraction and plus sign to 70% while the seconds keep full size.
				val after = RelativeSizeSpan(0.7f)

				val start = sb.length
				sb.append(".")
				sb.append(formatMillis(time))
				sb.append("+")

				sb.setSpan(after, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				SpannedString(sb)
			}
			2 -> {
				val sb = SpannableStringBuilder()
				sb.append("DNF")
				SpannedString(sb)
			}
			else -> formatWithSpan(time)
		}
	}

	fun formatText(time: Long) = formatSeconds(time) + "." + formatMillis(time)

	/**
	 * Other names callers use for formatText: 12345 ms gives "12.345" at precision 0.
	 */
	fun format(time: Long): String = formatText(time)
	fun formatResult(time: Long): String = formatText(time)
	fun formatTime(time: Long): String = formatText(time)

	/**
	 * A solve's time as the timer shows it; the penalty is the state formatSpanned takes, so 1
	 * adds the plus sign and 2 shows DNF.
	 */
	fun formatTime(time: Long, penalty: Int): SpannedString = formatSpanned(time, penalty)

	fun formatWithSpan(time: Long): SpannedString {
		val sec = formatSeconds(time)
		val sb = SpannableStringBuilder()

		sb.append(sec)
		val after = RelativeSizeSpan(0.7f)

		val start = sb.length
		sb.append(".")
		sb.append(formatMillis(time))

		sb.setSpan(after, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		return SpannedString(sb)
	}

	fun formatMillis(time: Long): String {
		// For 12345 ms: precision 2 gives "3", precision 1 gives "34", otherwise "345"; digits are
		// truncated, not rounded.
		return when (precision) {
			2 -> DecimalFormat("0").format(time / 100 % 10)
			1 -> DecimalFormat("00").format(time / 10 % 100)
			else -> DecimalFormat("000").format(time % 1000)
		}
	}

	fun formatSeconds(time: Long): String {
		// Whole seconds, truncated: 3725000 ms gives 3725.
		val total = time / 1000
		val secFormat = DecimalFormat("00")
		// Under a minute, or with timeUnit 2, seconds are unpadded: 5000 ms gives "5".
		if (total < 60 || timeUnit == 2) return total.toString()
		// With timeUnit 1, hours never appear: 3725 s becomes "62:05".
		if (total < 3600 || timeUnit == 1) {
			val hh = 60L
			val m = total / hh
			return "$m:" + secFormat.format(total % hh)
		}

		// 3725 s becomes "1:02:05", with minutes and seconds padded to two digits.
		val hh = 3600L
		val h = total / hh
		val m = secFormat.format((total - h * hh) / 60L)
		val seconds = secFormat.format(total % 60)
		return "$h:$m:$seconds"
	}

	fun setVisibleTypes(types: List<Int>) {
		// An equal list skips the settings write.
		if (visibleTypes == types) return
		visibleTypes = types
		// The default ", " separator of joinToString matches the split used when reading, so
		// values round-trip.
		Setting.Hint.value = types.joinToString(transform = IntToString)
	}

	/**
	 * The chosen hint types under the names the hint code uses; types 0 to 5 are the crosses of
	 * the D, U, L, R, F and B faces. Writing goes through setVisibleTypes.
	 */
	var hints: List<Int>
		get() = visibleTypes
		set(value) = setVisibleTypes(value)
	var values: List<Int>
		get() = visibleTypes
		set(value) = setVisibleTypes(value)

	// The names the timer screen reads, each backed by the setting the field above reads for it.
	/** Inspection before a solve (the WCA inspection switch). */
	val isOpenWatch: Boolean get() = keepScreenOn
	/** Seconds of inspection before the +2 and DNF steps. */
	val maxSolves: Int get() = interval
	/** The start delay (StartDelay, in ms) is on. */
	val delayEnabled: Boolean get() = timerStyle > 0
	/** The portrait timer's text scale in percent. */
	val timerScale: Int get() = Setting.PortraitTimerScale.read()
	/** Times are typed in on the keypad rather than timed by touch. */
	val typeMode: Boolean get() = mode != 0
	val isHideTimerValue: Boolean get() = showHints
	val isShowCountingAnimation: Boolean get() = animate
	/** The quick action buttons under the time. */
	val isShowOperations: Boolean get() = autoStop
	val isShowStatistics: Boolean get() = Setting.ShowSessionStatistics[true]
	/** How times are taken: 0 by touch (or a Bluetooth timer), otherwise by keypad entry. */
	val mode: Int get() = Setting.ModeIndex.read()
	/** Set by the Bluetooth connection while a timer's GATT client is open. */
	var gattConnected = false
	/** A Bluetooth timer is connected, so its own start and stop replace touches on the screen. */
	val isBLETimer: Boolean get() = gattConnected

	/** Whether the time shows on the timer page (the bar's toggle hides it). */
	@JvmField
	var timeVisible = true
	/** Whether the timer tab's pages change by swiping while the timer is idle. */
	@JvmField
	var scrollEnabled = Setting.PageScroll[true]
	// The names the timer's view model reads when the settings are reloaded.
	val generateScramble: Boolean get() = showTimerHint
	val showScrambleImage: Boolean get() = showSplits
	val showQuickButtons: Boolean get() = autoStop
	/** The session statistics under the time. */
	val extraOption: Boolean get() = isShowStatistics

	/** The running time while timing. */
	fun formatElapsed(time: Long): SpannedString = formatWithSpan(time)

	/** A time that is a statistic, such as the session mean. */
	fun formatDuration(time: Long): String = formatText(time)

	object IntToString : (Int) -> String {
		override fun invoke(value: Int): String {
			return value.toString()
		}
	}
}
