package app.util

typealias ResourceHelper = p6.ResourceHelper
