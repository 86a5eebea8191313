package app.profile

import app.mvi.list.ItemHolder

class ProfileEmptyViewModel : ItemHolder<EmptyProfileModel>() {

	/**
	 * Each holder gets a fresh empty model that carries no data.
	 */
	override val model: EmptyProfileModel = EmptyProfileModel()
}
