package layouts

typealias PermissionBinding = app.binding.EmptyBinding
