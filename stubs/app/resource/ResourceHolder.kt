// Stand-in for Glide's engine.Resource under R8's name app.resource.ResourceHolder
package app.resource

interface ResourceHolder {
    fun get(): Any
}
