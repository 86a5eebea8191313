package app.data.model2

/**
 * The type of a redeemed activation code (VipExpireTimeModel.type): 0 to 4 are 1, 3, 6 and 12
 * months and forever, as ActivationCodeMessage reads them.
 */
object ActivationCodeType {
    const val Month1 = 0
    const val Month3 = 1
    const val Month6 = 2
    const val Month12 = 3
    const val MonthForever = 4
}
