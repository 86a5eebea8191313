/*
 * Returns its string unchanged; ReportLauncher uses it as the joinToString transform.
 */
package app.timer.ui

object StringIdentityMapper: (String) -> CharSequence {
    override fun invoke(p1: String): CharSequence {
        return p1
    }
}
