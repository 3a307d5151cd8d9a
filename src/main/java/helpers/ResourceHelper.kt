package helpers

typealias ResourceHelper = p6.ResourceHelper
