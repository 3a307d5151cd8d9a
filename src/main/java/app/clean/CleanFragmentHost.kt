package app.clean

typealias CleanFragmentHost = mf.AppManagerCallback
