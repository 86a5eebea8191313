package app.premium

import app.data.model2.CoinPriceModel
import app.ui.calendar.CoinItemModel

/** The coins screen's row of a coin pack that the server offers. */
fun ProductMapper(model: CoinPriceModel): CoinItemModel = CoinItemModel(model)
