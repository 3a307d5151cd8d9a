// Stand-in for Firebase's components.ComponentFactory<T> under R8's name app.di.component.ComponentCreator
package app.di.component

import container.ComponentContainer

fun interface ComponentCreator<T> {
    fun create(container: ComponentContainer): T
}
