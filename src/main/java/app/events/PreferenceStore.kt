package app.events

typealias PreferenceStore = e9.PreferenceStore
