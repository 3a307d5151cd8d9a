package app.cleaner.task

typealias JunkObserver = junk.ScanResultListener
