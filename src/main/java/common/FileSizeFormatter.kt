package common

typealias FileSizeFormatter = ff.FileSizeFormatter
