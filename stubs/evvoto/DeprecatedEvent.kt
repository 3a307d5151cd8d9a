// Stand-in for the Facebook SDK's EventDeactivationManager.DeprecatedParamFilter under R8's name evvoto.DeprecatedEvent
package evvoto

class DeprecatedEvent {
    var key = ""
    var params = emptyList<String>()
}
