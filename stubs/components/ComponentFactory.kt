// Firebase's components.ComponentFactory under R8's name components.ComponentFactory
package components

typealias ComponentFactory = app.di.component.ComponentCreator<Any?>
