package app.ui

typealias BaseActivity = xe.BaseActivity
