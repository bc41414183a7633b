package app.events

/**
 * The system-object factory that the touch trackers (SwipeDetector, TouchEventProvider) are handed; they call
 * none of its members.
 */
class Instantiator
