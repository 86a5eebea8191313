package app.events

import app.core.AppConfig
import app.core.Gson
import app.core.dispatchUpdate
import app.cube.model.EmptyMove
import app.cube.model.PreferenceProperty
import app.cube.model.PreferenceStore
import app.sort.SortMode
import app.statistics2.StatisticsInfoModel
import app.statistics2.StatisticsType

sealed class Setting<T>(key: String, defaultValue: T) :
    PreferenceProperty<T>(key, defaultValue) {
    /**
     * Resolved on every access, so a setting reads and writes the account's prefs once they exist
     * and the EmptyMove.EMPTY store while AccountManager.prefs is null.
     */
    override fun getStore(): PreferenceStore = AppConfig.prefs

    fun get(): T = getValue() as T

    /**
     * Never null for a setting with a non-null default; a null default reads through read().
     */
    override fun getValue(default: T?): T = super.getValue(default) as T

    /**
     * The stored value or the default. A setting whose default is null reads back whatever is
     * stored under its key, or null when nothing is.
     */
    fun read(): T =
        if (defaultValue == null) getStore().getPrefs().all[key] as T else getValue(null)

    /**
     * The stored value, or the given default when nothing is stored.
     */
    operator fun get(default: T): T = getValue(default)

    fun value(): T = read()
    fun current(): T = read()
    fun readValue(): T = read()
    fun valueOr(default: T): T = getValue(default)

    /**
     * Null when nothing is stored under the key.
     */
    fun storedValue(): T? = if (getStore().getPrefs().contains(key)) read() else null
    fun valueOrNull(): T? = storedValue()

    /**
     * Reads like read(); a write goes through setValue, so null removes the key.
     */
    var value: T
        get() = read()
        @JvmName("assignValue") set(value) = write(value)

    /**
     * Every write below goes through here. A setting whose own setValue(Int) does more than store
     * the value overrides this to call it, so those writes keep doing it.
     */
    protected open fun write(value: T) = setValue(value)

    fun set(value: T) = write(value)
    fun save(value: T) = write(value)
    fun update(value: T) = write(value)
    fun put(value: T) = write(value)

    fun setInt(value: Int) = write(value as T)
    fun putInt(value: Int) = write(value as T)
    fun saveInt(value: Int) = write(value as T)
    fun setCompact(value: Int) = write(value as T)
    fun setFloat(value: Float) = write(value as T)
    fun setNullableInt(value: Int?) = if (value == null) clear() else write(value as T)

    /**
     * The setting itself, for callers that reach it as x.preference, x.pref or x.property.
     */
    val preference: Setting<T> get() = this
    val pref: Setting<T> get() = this
    val property: Setting<T> get() = this
    val state: Setting<T> get() = this

    object InputTimeType: Setting<Int>("InputTimeType", 0)

    object WcaInspection: Setting<Boolean>("WcaInspection", true)
    object StartDelay: Setting<Int>("StartDelay", 0)
    object InspectionTime: Setting<Int>("InspectionTime", 15)

    object BackCancelSolve: Setting<Boolean>("BackCancelSolve", false)

    object GenerateScramble: Setting<Boolean>("GenerateScramble", true)
    object Hint: Setting<String>("Hint", "")

    object SolveGridNumber: Setting<Int>("SolveGridNumber", 3)
    object StatisticsAo1Number: Setting<Int>("StatisticsAo1Number", 0)
    object StatisticsAo2Number: Setting<Int>("StatisticsAo2Number", 0)

    object TrainingMinutes: Setting<Int>("TrainingMinutes", 30)

    object ShowScrambleImage: Setting<Boolean>("ShowScrambleImage", true)
    object ShowSessionStatistics: Setting<Boolean>("ShowSessionStatistics", true)
    object ShowQuickActionButtons: Setting<Boolean>("ShowQuickActionButtons", true)
    object HideTimeWhileSolving: Setting<Boolean>("HideTimeWhileSolving", false)
    object TimeFormatter: Setting<Int>("TimeFormatter", 0)
    object TimeDecimals: Setting<Int>("TimeDecimals", 0)

    object TotalTime: Setting<Long>("TotalTime", 0)
    object LongestStreak: Setting<String>("LongestStreak", "")
    object BusiestDay: Setting<Long>("BusiestDay", 0L)
    object BusiestDayTime: Setting<Long>("BusiestDayTime", 0L)

    object AlgorithmSpeed: Setting<Int>("AlgorithmSpeed", 1000)
    object ResetAlgorithmSpeed: Setting<Int>("ResetAlgorithmSpeed", 500)
    // The playback delay of the timer screen, in ms, as the speed screen sets it.
    object TimerSpeedOption: Setting<Int>("TimerSpeedOption", 1000)
    object AlgorithmStepByStep: Setting<Boolean>("AlgorithmStepByStep", false)
    object SelectedSessionId: Setting<String>("SelectedSessionId", "")

    /**
     * One key per session; the default holds three comma-separated numbers.
     */
    class BarRange(sessionId: String): Setting<String>("BarRange_$sessionId", "10000,20000,30000")

    object AlgorithmFormatter: Setting<Int>("AlgorithmFormatter", 0) {
        override fun write(value: Int) = setValue(value)
        fun setValue(value: Int) {
            super.setValue(value)
            // AppConfig.initialized is true only for 0. It is set only when written through
            // setValue, not when the stored value is read.
            AppConfig.initialized = value == 0
        }
    }
    object SolveTagUpdated: Setting<Long>("SolveTagUpdated", 0L)
    object SolveUpdated: Setting<Long>("SolveUpdated", 0L)
    object SessionUpdated: Setting<Long>("SessionUpdated", 0L)
    object ColorUpdated: Setting<Long>("ColorUpdated", 0L)

    object UserFollowingUpload: Setting<Long>("UserFollowingUpload", 0L)
    object UserLikeUpdated: Setting<Long>("UserLikeUpdated", 0L)

    object ImportSessions: Setting<String>("ImportSessions", "")
    /**
     * Null means no value has been chosen.
     */
    object AlgorithmPrefixColor: Setting<Int?>("AlgorithmPrefixColor", null)

    object ThemeModel: Setting<Int>("ThemeModel", 0) {

        /**
         * Always uses EmptyMove.EMPTY, whether or not account prefs exist.
         */
        private val systemStore = EmptyMove.EMPTY
        override fun getStore(): PreferenceStore = systemStore
    }


    object Flag7cfaef70 : Setting<Boolean>("7cfaef70", true)
    object FlagA6801063 : Setting<Boolean>("a6801063", true)
    object FlagA6801064 : Setting<Boolean>("a6801064", true)
    object FloatUaOuKp5V : Setting<Float>("UaOuKp5V", 18f)
    object FloatUtuzLQuB : Setting<Float>("UtuzLQuB", 68f)
    object FloatUtuzL03B : Setting<Float>("UtuzL03B", 12f)
    object IntP2uzL03B : Setting<Int>("p2uzL03B", 128)
    object IntP2u1303B : Setting<Int>("p2u1303B", 38)
    object IntP2a1303B : Setting<Int>("p2a1303B", 60)
    object IntP2a13040 : Setting<Int>("p2a13040", 38)
    object IntP2a13041 : Setting<Int>("p2a13041", 25)
    object IntP2a13044 : Setting<Int>("p2a13044", 48)
    object IntP2a13045 : Setting<Int>("p2a13045", 32)
    object IntP2a13046 : Setting<Int>("p2a13046", 26)
    object IntP2a13047 : Setting<Int>("p2a13047", 18)
    object IntP2a13050 : Setting<Int>("p2a13050", 16)
    object IntP2a13051 : Setting<Int>("p2a13051", 8)
    object IntP2a13048 : Setting<Int>("p2a13048", 100)
    object IntP2a13049 : Setting<Int>("p2a13049", 60)


    object TestMode : Setting<Int>("P455nnkx", 1) {
        override fun write(value: Int) = setValue(value)
        val enabledValue = 1
        fun setValue(value: Int) {
            super.setValue(value)
            // AppConfig.testMode is true only for 1, and is set only on write.
            AppConfig.testMode = value == 1
        }
    }

    object Int21372b6a : Setting<Int?>("21372b6a", null)
    object IntE316d8b4 : Setting<Int>("e316d8b4", -1)
    object IntB5671729 : Setting<Int>("b5671729", -1)
    object Int939c2cf7 : Setting<Int>("939c2cf7", -1)
    object Int643a3bf9 : Setting<Int>("643a3bf9", -1)
    object Int4be2d9b3 : Setting<Int>("4be2d9b3", -1)
    object IntD5c04678 : Setting<Int>("d5c04678", -1)
    object Int86eb7e93 : Setting<Int>("86eb7e93", -1)
    object Int522c5f30 : Setting<Int>("522c5f30", -1)
    object Flag9jkg12va : Setting<Boolean>("9jkg12va", true)
    object Flag0kjh1s8b : Setting<Boolean>("0kjh1s8b", true)
    object Flag34sh1s8b : Setting<Boolean>("34sh1s8b", false)
    object Text34sh12a1 : Setting<String>("34sh12a1", "")
    object Int72sa12a1 : Setting<Int?>("72sa12a1", null)
    object Flag7uha13xa : Setting<Boolean>("7uha13xa", true)
    object Flag01lf1d1s : Setting<Boolean>("01lf1d1s", true)
    object FlagAk28bvc1 : Setting<Boolean>("ak28bvc1", true)
    object Int7uh41axb : Setting<Int?>("7uh41axb", null)
    object Int85de4d29 : Setting<Int?>("85de4d29", null)
    object IntBa633e37 : Setting<Int?>("ba633e37", null)
    object Int35ec0001 : Setting<Int?>("35ec0001", null)
    object Int35ec0002 : Setting<Int?>("35ec0002", null)
    object Int16c71b43 : Setting<Int?>("16c71b43", null)
    object Int8844ba6c : Setting<Int?>("8844ba6c", null)
    object FlagL8844ba6d : Setting<Boolean>("L8844ba6d", false)
    object Int8841ba6c : Setting<Int>("8841ba6c", 1)
    object Long8842ba6c : Setting<Long>("8842ba6c", 0)
    object Flag8844ba6d : Setting<Boolean>("8844ba6d", true)
    object Flag8844ba6e : Setting<Boolean>("8844ba6e", false)
    object Int8844ba6f : Setting<Int>("8844ba6f", 0)
    object Logging : Setting<Int>("8844ba70", 0) {
        override fun write(value: Int) = setValue(value)
        val enabledValue = 1
        const val ENABLED = 1
        fun setValue(value: Int) {
            super.setValue(value)
            // Logging is on only for enabledValue (1); AppConfig is updated only on write.
            AppConfig.loggingEnabled = value == enabledValue
        }
    }
    object Int8844ba71 : Setting<Int>("8844ba71", 1000)
    object Flag8844ba72 : Setting<Boolean>("8844ba72", true)
    object Flag1744ba71 : Setting<Boolean>("1744ba71", false)

    object Flag231ac863 : Setting<Boolean>("231ac863", false)

    object Int241ac863 : Setting<Int>("241ac863", 3)

    /**
     * One key per item, so each item keeps its own text.
     */
    class Text251ac863(item: String) : Setting<String>("251ac863_${item}", "")

    /**
     * The default is read from WcaInspection once, when this object is first initialized; later
     * changes to WcaInspection do not move it.
     */
    object WcaInspectionCopy : Setting<Boolean>("1619490449", WcaInspection.getValue()!!)

    /**
     * Same as WcaInspectionCopy: the default is taken from InspectionTime once, at first access.
     */
    object InspectionTimeCopy : Setting<Int>("1619490478", InspectionTime.getValue()!!)

    object Int1621937158 : Setting<Int>("1621937158", 0)

    abstract class StatisticsBarRanges(key: String): Setting<String>(key, "") {
        object DefaultBarRanges: StatisticsBarRanges("1626765386") {
            override val defaultRanges
                get() = listOf<StatisticsType>(
                    StatisticsType.PercentileStat(5),
                    StatisticsType.PercentileStat(12),
                    StatisticsType.MeanStat,
                    StatisticsType.BestStat
                )
        }

        object FallbackBarRanges: StatisticsBarRanges("1624260575")

        companion object {
            /** The timer's own list (the statistics kept for its sessions), under the name its settings screen uses. */
            val CustomBarRanges: StatisticsBarRanges
                get() = FallbackBarRanges
        }

        /**
         * Read from the current store on every access; setRanges writes it as JSON.
         */
        var barRanges: List<StatisticsType> = listOf()
            get() = parseRanges()
            private set
        /**
         * Runs during base construction and calls the open defaultRanges, so an override must not
         * depend on state of the subclass.
         */
        init {
            val value = parseRanges()
            // barRanges reads the same store, so this writes only when the list differs from it.
            setRanges(value)
        }

        private fun parseRanges(): List<StatisticsType> {
            val strValue = getValue()!!
            // Empty text or JSON that fails to parse both fall back to defaultRanges.
            return if (strValue.isNotEmpty()) {
                try {
                    Gson.fromJson(strValue, StatisticsInfoModel::class.java).parseStatistics()
                } catch (ignore: Exception) {
                    this.defaultRanges
                }
            } else {
                this.defaultRanges
            }
        }

         open val defaultRanges
            get() = listOf<StatisticsType>(
                StatisticsType.PercentileStat(5),
                StatisticsType.PercentileStat(12),
                StatisticsType.PercentileStat(50),
                StatisticsType.PercentileStat(100),
                StatisticsType.MeanStat,
                StatisticsType.BestStat,
                StatisticsType.WorstStat,
                StatisticsType.CountStat
            )

        fun setRanges(barRanges: List<StatisticsType>) {
            // Skips the store write when the list is unchanged.
            if (this.barRanges != barRanges) {
                this.barRanges = barRanges
                val result = mutableListOf<Int>()
                // Each entry becomes a pair (code, value): PercentileStat(5) adds its code then 5,
                // and MeanStat adds its code then 0, so the stored list is always twice as long as
                // barRanges.
                barRanges.forEach {
                    result.add(it.code)
                    when(it) {
                        is StatisticsType.PercentileStat -> {
                            result.add(it.value)
                        }
                        is StatisticsType.ModeStat -> {
                            result.add(it.value)
                        }
                        else -> {
                            result.add(0)
                        }
                    }
                }
                this.setValue(Gson.toJson(StatisticsInfoModel(result)))
            }
        }
    }


    object SessionSortOrder : Setting<Int>("1623320067", 0) {
        override fun write(value: Int) = setValue(value)
        fun setValue(value: Int) {
            super.setValue(value)
            // Any index outside SortMode.values(), negative included, selects SortMode.Date.
            SortMode.current = SortMode.values().getOrElse(value) { SortMode.Date }
        }
    }

    object Int1624320067 : Setting<Int>("1624320067", 100) {
        override fun write(value: Int) = setValue(value)
        fun setValue(value: Int) {
            super.setValue(value)
            // Every write dispatches Dismiss, even when the value is unchanged.
            dispatchUpdate(Dismiss)
        }
    }


    object Text1624443528 : Setting<String>("1624443528", "")

    object Flag1624870651 : Setting<Boolean>("1624870651", false)

    object AlphaSetting : Setting<Int>("1626771469", 100) { // 不透明度
        override fun write(value: Int) = setValue(value)
        fun setValue(value: Int) {
            super.setValue(value)
            // Every write dispatches StartSignal.
            dispatchUpdate(StartSignal)
        }

        // Stored percentage scaled to 0..255
        val alpha: Int
        get() {
            // Maps a 0..100 percentage to 0..255 with truncation, e.g. 50 -> 127 (127.5 cut down).
            val alpha = getValue()!!
            return when(alpha) {
                0 -> 0
                100 -> 255
                else -> {
                    (alpha.toFloat() / 100 * 255).toInt()
                }
            }
        }

    }

    // Timer display, read by TimerFormatter. Text sizes are in sp.
    object TextScale : Setting<Float>("TextScale", 18f)
    object NumberScale : Setting<Float>("NumberScale", 68f)
    object LabelScale : Setting<Float>("LabelScale", 12f)
    object FontStyle : Setting<Int>("FontStyle", 0)
    object AutoStart : Setting<Boolean>("AutoStart", true)
    object GapSize : Setting<Int>("GapSize", 0)
    object Padding : Setting<Int>("Padding", 0)
    object Margin : Setting<Int>("Margin", 0)
    object OffsetX : Setting<Int>("OffsetX", 0)
    object OffsetY : Setting<Int>("OffsetY", 0)
    object LineSpacing : Setting<Int>("LineSpacing", 0)
    object BorderWidth : Setting<Int>("BorderWidth", 0)
    object CornerRadius : Setting<Int>("CornerRadius", 0)
    object ShowMilliseconds : Setting<Boolean>("ShowMilliseconds", true)
    object ShowHours : Setting<Boolean>("ShowHours", true)
    object ShowLabels : Setting<Boolean>("ShowLabels", true)
    object UseBoldFont : Setting<Boolean>("UseBoldFont", true)
    object Animate : Setting<Boolean>("Animate", true)
    object ShowSeconds : Setting<Boolean>("ShowSeconds", false)
    /** Swiping between the timer tab's pages. */
    object PageScroll : Setting<Boolean>("PageScroll", true)

    /**
     * Null means no colour has been chosen; the timer then uses the theme's colour.
     */
    object BestColor : Setting<Int?>("BestColor", null)
    object AverageColor : Setting<Int?>("AverageColor", null)
    object WorstColor : Setting<Int?>("WorstColor", null)
    object GoodColor : Setting<Int?>("GoodColor", null)
    object DnfPenalty : Setting<Int?>("DnfPenalty", null)
    object BadColor : Setting<Int?>("BadColor", null)
    object NeutralColor : Setting<Int?>("NeutralColor", null)

    /**
     * Null means no background colour has been chosen.
     */
    object BackgroundColor : Setting<Int?>("BackgroundColor", null) {
        fun getColor(): Int? = read()
        var color: Int?
            @JvmName("colorValue") get() = read()
            set(value) = setValue(value)
    }
    /**
     * The name of the background picture; empty for none.
     */
    object Background : Setting<String>("Background", "") {
        fun getString(default: String): String = getValue(default)
    }
    object BackgroundImage : Setting<String>("BackgroundImage", "")
    /**
     * Background opacity in percent.
     */
    object BackgroundAlpha : Setting<Int>("BackgroundAlpha", 100)

    object PrivateSessionCount : Setting<Int>("PrivateSessionCount", 0)
    object AlgorithmSessionCount : Setting<Int>("AlgorithmSessionCount", 0)
    /**
     * Time of the last session sync; 0 or less means none has run.
     */
    object UpdatedTime : Setting<Long>("UpdatedTime", 0L)
    object UserId : Setting<String>("UserId", "")

    /**
     * The migration step reached; 0 on a fresh install.
     */
    object DataVersion : Setting<Int>("DataVersion", 0)
    object FeatureFlag : Setting<Int>("FeatureFlag", 0) {
        const val ENABLED = 1
    }
    object ModeIndex : Setting<Int>("ModeIndex", 0)

    object HideLearned : Setting<Boolean>("HideLearned", false)
    /** Columns of the case grid (1 to 7). */
    object CaseGridNumber : Setting<Int>("CaseGridNumber", 4)
    /** Whether a tapped case opens in the 3-D practice screen rather than the algorithm list. */
    object Model3d : Setting<Boolean>("Model3d", true)
    object general {
        @JvmField val preference = Model3d
    }
    /** The 3-D practice screen plays step by step, with an undo button. */
    object showUndo {
        @JvmField val preference = AlgorithmStepByStep
    }
    /** The reconstruction screen plays its moves at the algorithm player's speed (ms a move). */
    object reconstructionMode {
        @JvmField val preference = AlgorithmSpeed
    }
    /**
     * Index into the notation lists of the algorithm settings page.
     */
    object CubeNotation : Setting<Int>("CubeNotation", 0)
    object SkewbNotation : Setting<Int>("SkewbNotation", 0)

    /**
     * Ordinal of the TileStyle the puzzle is drawn with; null when none was chosen.
     */
    object TileStyleOption : Setting<Int?>("TileStyleOption", null)

    /**
     * Whether the competition tip has been dismissed for good.
     */
    object CompetitionTipShown : Setting<Boolean>("CompetitionTipShown", false)
    /**
     * Whether the tip on adding algorithms is still shown.
     */
    object AddAlgorithmTips : Setting<Boolean>("AddAlgorithmTips", true)

    // Whether the distribution chart writes each bar's count above it.
    object DrawValues : Setting<Boolean>("DrawValues", false)
    /**
     * Colour of new notes; null means none was chosen.
     */
    object NoteColor : Setting<Int?>("NoteColor", null)
    object LongPressHintSeen : Setting<Boolean>("LongPressHintSeen", false)
    object LatestUpdated : Setting<Long>("LatestUpdated", 0L)
    object LastDeviceAddress : Setting<String>("LastDeviceAddress", "")

    /**
     * Sizes of the timer screens' texts in percent of their normal size.
     */
    object HorizontalTimerScale : Setting<Int>("HorizontalTimerScale", 100)
    object HorizontalScrambleScale : Setting<Int>("HorizontalScrambleScale", 100)
    object HorizontalInfoScale : Setting<Int>("HorizontalInfoScale", 100)
    object PortraitTimerScale : Setting<Int>("PortraitTimerScale", 100)
    object PortraitScrambleScale : Setting<Int>("PortraitScrambleScale", 100)
    object PortraitInfoScale : Setting<Int>("PortraitInfoScale", 100)
    /** The start-timing bar on the competition timer. */
    object ShowStartTiming : Setting<Boolean>("ShowStartTiming", false)
    object TimeSize : Setting<Int>("TimeSize", 100)
    object ResultSize : Setting<Int>("ResultSize", 100)
    object ScrambleSize : Setting<Int>("ScrambleSize", 100)
    object PortraitTimeSize : Setting<Int>("PortraitTimeSize", 100)
    object PortraitResultSize : Setting<Int>("PortraitResultSize", 100)
    object PortraitScrambleSize : Setting<Int>("PortraitScrambleSize", 100)
    /**
     * Text sizes of the timer screen in sp: the scramble, the statistics under the time and the
     * quick buttons; the sizes above scale them.
     */
    object TitleSize : Setting<Int>("TitleSize", 18)
    object DetailsSize : Setting<Int>("DetailsSize", 14)
    object ControlSize : Setting<Int>("ControlSize", 14)
    object PortraitTitleSize : Setting<Int>("PortraitTitleSize", 18)
    object PortraitDetailsSize : Setting<Int>("PortraitDetailsSize", 14)
    object PortraitControlSize : Setting<Int>("PortraitControlSize", 14)
    /** A long press on the scramble lets the user type one. */
    object CustomScramble : Setting<Boolean>("CustomScramble", true)
    /**
     * Offsets of the timer screens' texts; 0 keeps them in place.
     */
    object HorizontalTimerOffset : Setting<Int>("HorizontalTimerOffset", 0)
    object HorizontalScrambleOffset : Setting<Int>("HorizontalScrambleOffset", 0)
    object HorizontalInfoOffset : Setting<Int>("HorizontalInfoOffset", 0)
    object PortraitTimerOffset : Setting<Int>("PortraitTimerOffset", 0)
    object PortraitScrambleOffset : Setting<Int>("PortraitScrambleOffset", 0)
    object PortraitInfoOffset : Setting<Int>("PortraitInfoOffset", 0)

    object SecondIntSetting : Setting<Int>("SecondIntSetting", 0)
    object ThirdIntSetting : Setting<Int>("ThirdIntSetting", 0)
    object Count : Setting<Int>("Count", 0)
    /**
     * The puzzle type index of the import session list; 0 is its default session.
     */
    object SESSION_TYPE : Setting<Int>("SESSION_TYPE", 0)

    /**
     * One key per item.
     */
    class CubeName(item: String) : Setting<String>("CubeName_$item", "")

    /**
     * Groups of settings, reached as Setting.puzzle.tileStyle and the like.
     */
    object puzzle {
        @JvmField val tileStyle = TileStyleOption
    }
    object records {
        @JvmField val latestUpdated = LatestUpdated
    }
    object algorithm {
        @JvmField val privateSessionCount = PrivateSessionCount
    }
    object options {
        @JvmField val inverse = publicSessionTip.Value
    }
    object tips {
        @JvmField val competitionTipShown = CompetitionTipShown
    }
    object instance {
        @JvmField val sessionType = SESSION_TYPE
    }
    object counter {
        object Value : Setting<Int>("counter", 0)
        @JvmField val pref = Value
    }
    object preferences {
        @JvmField val lastDeviceAddress = LastDeviceAddress
    }

    /**
     * Holders for Java callers, which reach a setting as Setting.name.preference.
     */
    object updated {
        object Value : Setting<Long>("updated", 0L)
        @JvmField val preference = Value
    }
    /**
     * Whether the tip on public sessions is still shown.
     */
    object publicSessionTip {
        object Value : Setting<Boolean>("publicSessionTip", true)
        @JvmField val preference = Value
    }
    object colorTemplateLastSync {
        @JvmField val preference = ColorUpdated
    }
    object likeLastUpdate {
        @JvmField val preference = UserLikeUpdated
    }
    object solveTagLastSync {
        @JvmField val preference = SolveTagUpdated
    }
    object sessionLastSync {
        @JvmField val preference = SessionUpdated
    }
    object solveLastSync {
        @JvmField val preference = SolveUpdated
    }
    object followingLastUpdate {
        @JvmField val preference = UserFollowingUpload
    }

    companion object {
        // Other names callers use for the settings above.
        val textScale get() = TextScale
        val labelScale get() = LabelScale
        val badColor get() = BadColor
        val averageColor get() = AverageColor
        val worstColor get() = WorstColor
        val cubeNotation get() = CubeNotation
        val skewbNotation get() = SkewbNotation
        val tileStyle get() = TileStyleOption
        val puzzleStyle get() = TileStyleOption
        val ReconstructionStyle get() = TileStyleOption
        val enabledFlag get() = CompetitionTipShown
        val flagOption get() = AddAlgorithmTips
        val addAlgorithmTips get() = AddAlgorithmTips
        val noteColor get() = NoteColor
        val StepByStep get() = AlgorithmStepByStep
        val algorithmSpeed get() = AlgorithmSpeed
        val BLEKey get() = LastDeviceAddress
        val horizontalTimerScale get() = HorizontalTimerScale
        val horizontalScrambleScale get() = HorizontalScrambleScale
        val horizontalInfoScale get() = HorizontalInfoScale
        val portraitTimerScale get() = PortraitTimerScale
        val portraitScrambleScale get() = PortraitScrambleScale
        val portraitInfoScale get() = PortraitInfoScale
        val timeSize get() = TimeSize
        val resultSize get() = ResultSize
        val scrambleSize get() = ScrambleSize
        val portraitTimeSize get() = PortraitTimeSize
        val portraitResultSize get() = PortraitResultSize
        val portraitScrambleSize get() = PortraitScrambleSize
        val titleSize get() = TitleSize
        val detailsSize get() = DetailsSize
        val controlSize get() = ControlSize
        val portraitTitleSize get() = PortraitTitleSize
        val portraitDetailsSize get() = PortraitDetailsSize
        val portraitControlSize get() = PortraitControlSize
        val showCustomScramble get() = CustomScramble
        /** The columns of the solve grid in portrait, which set its cell width. */
        val SolveGridPortraitNumber get() = SolveGridNumber
        val horizontalTimerOffset get() = HorizontalTimerOffset
        val horizontalScrambleOffset get() = HorizontalScrambleOffset
        val horizontalInfoOffset get() = HorizontalInfoOffset
        val portraitTimerOffset get() = PortraitTimerOffset
        val portraitScrambleOffset get() = PortraitScrambleOffset
        val portraitInfoOffset get() = PortraitInfoOffset
        val maxSolves get() = InspectionTime
        val openWatch get() = WcaInspection
        val showStartTiming get() = ShowStartTiming

        val listColumns get() = CaseGridNumber
        /** The case list shows only the cases still to learn when learned ones are hidden. */
        val showSolution: Boolean get() = HideLearned.read()

        var longPressHintSeen: Boolean
            get() = LongPressHintSeen.read()
            set(value) = LongPressHintSeen.setValue(value)
    }
}
