package resources

typealias ResourceHelper = p6.ResourceHelper
