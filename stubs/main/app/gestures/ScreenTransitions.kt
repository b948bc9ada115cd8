// Stand-in for navigation-compose's screen transition state, which catalog.SuspendTask kind 4 hands to
// its two animation blocks; no transition is animated here (screens show their target at once).
package app.gestures

class ScreenTransitions
