package app.binding

typealias ActivityMainBinding = MainBinding
