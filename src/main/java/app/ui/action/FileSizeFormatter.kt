package app.ui.action

typealias FileSizeFormatter = ff.FileSizeFormatter
