package app.beltadex.scramble

/**
 * Creates scramble rules from type codes.
 */
object RuleFactory {

    /**
     * Creates a scramble rule.
     *
     * @param type the type code, used only when [seed] is null
     * @param seed an optional type code that takes precedence over [type]
     * @return a scrambler
     */
    @JvmStatic
    fun createRule(type: Int?, seed: Int?): Scrambler {
        // A non-null seed picks the rule by itself and type is then ignored. Codes 0 to 10 map to
        // the same rule whichever argument carries them.
        return when (seed) {
            null -> when (type) {
                0 -> PatternScramble()
                1 -> AxisPairScramble()
                2 -> WideLayerGenerator()
                3 -> BigCubeGenerator()
                4 -> WideRule()
                5 -> ExtendedWideRule()
                6 -> BeltadexScrambler2()
                7 -> Rule7()
                8 -> ClockScrambler()
                9 -> TipRule()
                10 -> BeltadexScrambler()
                else -> FailedGenerator()
            }

            // Codes 100, 101 and 200 to 204 are reachable only through seed. Any code matched by
            // neither branch yields FailedGenerator.
            100 -> FaceOrderRule()
            101 -> EdgeScrambler()
            0 -> PatternScramble()
            1 -> AxisPairScramble()
            2 -> WideLayerGenerator()
            3 -> BigCubeGenerator()
            4 -> WideRule()
            5 -> ExtendedWideRule()
            6 -> BeltadexScrambler2()
            7 -> Rule7()
            8 -> ClockScrambler()
            9 -> TipRule()
            10 -> BeltadexScrambler()
            200 -> CubieLocationGenerator()
            201 -> CoreGenerator()
            202 -> SkewbGenerator()
            203 -> LookupScrambler()
            204 -> FixedScrambler()
            else -> FailedGenerator()
        }
    }
}
