// Stand-ins for Glide's ModelLoader, ModelLoaderFactory, MultiModelLoaderFactory (LoaderFactoryRegistry) and UrlLoader (WrappingModelLoader) under R8's names
package modelloader

interface ModelLoader

interface ModelLoaderFactory {
    fun build(factory: LoaderFactoryRegistry): ModelLoader
}

interface LoaderFactoryRegistry {
    fun getLoader(modelClass: Class<*>, dataClass: Class<*>): ModelLoader
}

class WrappingModelLoader(loader: ModelLoader, kind: Int) : ModelLoader
