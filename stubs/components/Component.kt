// Stand-in for Firebase's components.Component (its factory) under R8's name components.Component
package components

class Component(val factory: ComponentFactory)
