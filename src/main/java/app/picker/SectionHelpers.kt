package app.picker

import app.mvi.SectionBuilder
import unnamed.ImagePickerItemConfigurer

/** A picker item configurer (Java, a raw Function1 over the item builder) as a section item. */
fun SectionBuilder.item(configurer: ImagePickerItemConfigurer) = item { configurer.invoke(this) }
