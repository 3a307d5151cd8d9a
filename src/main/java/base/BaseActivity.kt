package base

typealias BaseActivity = xe.BaseActivity
