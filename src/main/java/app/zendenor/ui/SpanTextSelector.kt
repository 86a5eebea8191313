/*
 * Keeps a span pair's text and drops its sid key when the rows are joined.
 */
package app.zendenor.ui

internal object SpanTextSelector : (Pair<String, CharSequence>) -> CharSequence
{
    override fun invoke(entry: Pair<String, CharSequence>): CharSequence
    {
        return entry.second
    }
}
