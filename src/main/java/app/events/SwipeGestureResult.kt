package app.events

/**
 * What SwipeDetector recognised on touch up: the gesture type (6 tap, 8 long press, 9 slow swipe,
 * 10 fast swipe), its direction (1 up, 2 down, 3 left, 4 right), where it ended, how far and how fast.
 */
class SwipeGestureResult {
    var type: Int = 0
    var direction: Int = 0
    var x: Int = 0
    var y: Int = 0
    var distance: Double = 0.0
    var velocity: Double = 0.0
}
