package app.cleaner.task

typealias ScanResultLazy = junk.Action
