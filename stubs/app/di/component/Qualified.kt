// Stand-in for Firebase's components.Qualified (a type under a qualifier annotation) under R8's name
package app.di.component

class Qualified(qualifier: Class<out Annotation>, type: Class<*>)
