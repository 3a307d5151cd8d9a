package app.base

typealias BaseActivity = xe.BaseActivity
