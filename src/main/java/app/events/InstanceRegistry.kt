package app.events

@JvmField
val instances = mutableMapOf<Class<out Any>, Any>()
