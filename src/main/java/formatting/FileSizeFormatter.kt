package formatting

typealias FileSizeFormatter = ff.FileSizeFormatter
