// Stand-in for R8's kotlinx.coroutines.flow.SharingCommand (a Kotlin enum, read here as a value only).
package p6;

public enum g0 {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
