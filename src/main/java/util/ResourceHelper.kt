package util

typealias ResourceHelper = p6.ResourceHelper
