package ea

typealias PickerResultCallback = WindowInsetsListener
