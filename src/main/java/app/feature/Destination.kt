/*
 * Parcelable base for destinations that are put into an Intent for PermissionActivity.
 */
package app.feature

import android.os.Parcelable

abstract class Destination : Parcelable
