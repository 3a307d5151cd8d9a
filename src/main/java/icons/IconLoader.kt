package icons

typealias IconLoader = app.util.AbstractEncoderUtils
