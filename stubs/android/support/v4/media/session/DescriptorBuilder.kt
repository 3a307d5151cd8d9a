// kotlinx.serialization's buildSerialDescriptor under an R8 name in android.support.v4.media.session; the builder block is not run
package android.support.v4.media.session

import descriptors.SerialDescriptorImpl

object DescriptorBuilder {
    fun build(serialName: String, kind: Any, annotations: Array<out Annotation>, builder: (Any?) -> Any?) = SerialDescriptorImpl(serialName, kind, emptyArray())
}
