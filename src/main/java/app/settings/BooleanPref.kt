package app.settings

typealias BooleanPref = FlagStore
