package app.animation

/**
 * The easing of the 3-D playback's turns, stored by ordinal (EnumPreference.SortPreference); the
 * order follows PuzzleInterpolatorActivity's style names and InterpolatorFactory's branches:
 * linear, accelerate-decelerate, accelerate, decelerate.
 */
enum class EasingType {
    LINEAR,
    GEMINI,
    GEMINI_II,
    GEMINI_M
}
