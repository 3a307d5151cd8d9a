// androidx.core's SupportMenuItem under R8's name m0.a_2
package m0

typealias a_2 = androidx.core.internal.view.SupportMenuItem
