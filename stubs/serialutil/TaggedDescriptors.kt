// kotlinx.serialization's ObjectSerializer and descriptor hashCodeImpl (TaggedDescriptors.compute) under R8's names
package serialutil

import descriptors.SerialDescriptorImpl

class ObjectSerializer

object TaggedDescriptors {
    fun compute(descriptor: SerialDescriptorImpl, parameters: Array<SerialDescriptorImpl>) = 31 * descriptor.serialName.hashCode() + parameters.contentHashCode()
}
