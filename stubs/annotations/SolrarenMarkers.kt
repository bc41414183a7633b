// Stand-in for the session-replay SDK's marker annotations (AttachAnnotation, CrashHandler, ScrollerApi), which stand
// nowhere: they only mark the SDK's entry points and carry no behaviour.
package annotations

annotation class AttachAnnotation

annotation class CrashHandler

annotation class ScrollerApi
