package app.error

typealias ErrorHandler = app.events.ErrorHandler
