// Stand-in for Firebase's analytics-connector event rules under R8's name eventrules.EventValidator
package eventrules

object EventValidator {
    fun isValidOrigin(origin: String) = true

    fun isValidUserProperty(origin: String, name: String) = true
}
