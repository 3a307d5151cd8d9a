package app.analytics

typealias EventLogger = app.analytics2.AnalyticsLogger
