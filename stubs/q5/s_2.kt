// Glide's ModelLoaderFactory (i = build), MultiModelLoaderFactory (b = build) and ModelLoader under R8's names: the modelloader stand-ins
package q5

import modelloader.LoaderFactoryRegistry
import modelloader.ModelLoader
import modelloader.ModelLoaderFactory

typealias r_2 = ModelLoader

interface x_2 : LoaderFactoryRegistry {
    fun b(modelClass: Class<*>, dataClass: Class<*>) = getLoader(modelClass, dataClass)
}

interface s_2 : ModelLoaderFactory {
    fun i(x: x_2): r_2

    override fun build(factory: LoaderFactoryRegistry) = i(factory as x_2)
}
