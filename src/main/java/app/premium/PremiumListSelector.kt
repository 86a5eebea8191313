/*
 * Picks the price option list out of a PremiumModel for rendering.
 */
package app.premium

internal object PremiumListSelector : (PremiumModel) -> List<PremiumChildModel> {
    override fun invoke(model: PremiumModel) = model.list
}
