package app.core.cache

/**
 * The values cached for one preference store: AccountManager gives AppConfig a new, empty one
 * whenever the settings move to another store, so nothing cached for the last account is read.
 */
class CachedValues
