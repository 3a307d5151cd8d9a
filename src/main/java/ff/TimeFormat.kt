package ff

typealias TimeFormat = FileSizeFormatter
