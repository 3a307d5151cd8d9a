// Stand-in for Firebase's components.Component (its name, fields and factory) under R8's name components.Component
package components

class Component(val name: String?, val interfaces: Any?, val dependencies: Any?, val instantiation: Int, val kind: Int, val factory: ComponentFactory, val events: Any?)
