// kotlinx.serialization's descriptor internals under R8's names: SerialDescriptorImpl (parameters = typeParameterDescriptors), ContextualDescriptor (ContextDescriptor), the kinds PolymorphicKind.OPEN and StructureKind.OBJECT, SerialAnnotation
package descriptors

import kotlin.reflect.KClass

class SerialDescriptorImpl(@JvmField val serialName: String, @JvmField val kind: Any, @JvmField val parameters: Array<SerialDescriptorImpl>)

class ContextualDescriptor(@JvmField val original: SerialDescriptorImpl, @JvmField val kClass: KClass<*>)

enum class PolymorphicKinds { OPEN }

enum class SerialKindConstants { OBJECT }

typealias SerialAnnotation = Annotation
