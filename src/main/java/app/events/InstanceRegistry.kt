package app.events

/** Per-account instances, cleared whenever AccountManager opens another account's store. */
object InstanceRegistry {
    @JvmField
    val instances = mutableMapOf<Class<out Any>, Any>()
}
