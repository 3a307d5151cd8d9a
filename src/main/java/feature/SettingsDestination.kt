package feature

typealias SettingsDestination = app.feature.EmptyFeature
