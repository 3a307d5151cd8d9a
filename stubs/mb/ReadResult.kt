// Firebase Sessions' FirebaseSessionsData (the stored session id) under R8's name mb.ReadResult
package mb

class ReadResult(sessionId: String?)
