package app.profile

import adapter.item.ItemHolder

class ProfileEmptyViewModel : ItemHolder<EmptyProfileModel>() {

	/**
	 * Each holder gets a fresh empty model that carries no data.
	 */
	override val model: EmptyProfileModel = EmptyProfileModel()
}
