/*
 * Base type for list items whose model is a BaseUserModel.
 */
package app.profile.ui

import lib.adapter.delegate.ItemHolder

abstract class BaseUserItem<T: BaseUserModel> : ItemHolder<T>()
