package app.format

typealias FileSizeFormatter = ff.FileSizeFormatter
