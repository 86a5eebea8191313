/*
 * Builds a two-line summary of the WCA Id and the name; an empty field leaves its label with
 * nothing after it.
 */
package app.premium

internal object WcaModelSummaryFormatter : (WCAVerificationModel) -> String {
    override fun invoke(model: WCAVerificationModel) = "WCA Id: ${
    if (model.wcaId.isEmpty()) {
        ""
    } else {
        model.wcaId
    }
    }" + "\nName: ${model.username}"
}
