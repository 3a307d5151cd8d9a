package p6

typealias ResourceUtils = ResourceHelper
