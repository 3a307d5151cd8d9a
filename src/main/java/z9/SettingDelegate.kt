/*
 * Holds only the kind number it was built with and has no behaviour of its own.
 */
package z9

class SettingDelegate(val kind: Int)
