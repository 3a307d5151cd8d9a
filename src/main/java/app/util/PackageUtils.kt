package app.util

typealias PackageUtils = AbstractEncoderUtils
