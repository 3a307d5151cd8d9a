// kotlinx.serialization's AbstractPolymorphicSerializer (baseClass) under R8's name serialization.PolymorphicSerializerBase
package serialization

import kotlin.reflect.KClass

class PolymorphicSerializerBase(@JvmField val baseClass: KClass<*>)
