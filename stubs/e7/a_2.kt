// The Facebook SDK's crash shield handler under R8's name e7.a_2 (b = isObjectCrashing, a = handleThrowable)
package e7

typealias a_2 = app.safety.CrashShield
