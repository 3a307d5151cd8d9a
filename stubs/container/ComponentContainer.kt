// Stand-in for Firebase's components.ComponentContainer under R8's name container.ComponentContainer
package container

import app.di.component.Qualified

interface ComponentContainer {
    fun get(qualified: Qualified): Any?
}
