package app.binding

typealias ActivityCommonScanBinding = DualImageBinding
