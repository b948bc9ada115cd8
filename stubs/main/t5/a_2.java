// Stand-in for R8's kotlin.coroutines.intrinsics.CoroutineSingletons (read here only as a local value).
package t5;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
