package app.events

import app.data.model2.PriceModel

/** The sign-out event itself, under the name the premium store compares events with. */
val SignOutAction.instance: SignOutAction
    get() = this

/** The prices that this mutation carries ([SetPremiumData.list]), under the premium store's name. */
val SetPremiumData.premiums: List<PriceModel>
    get() = list
