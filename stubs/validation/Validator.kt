// Stand-in for an unidentified SDK's argument check under R8's name validation.Validator
package validation

object Validator {
    fun validate(value: Int) = Unit
}
