package app.util

typealias DisplayUtils = p6.ResourceHelper
