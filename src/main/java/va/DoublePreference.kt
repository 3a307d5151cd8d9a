/*
 * Declares a class with no members, arguments or behaviour.
 */
package va

class DoublePreference
