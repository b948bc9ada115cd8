// Stand-in for compose-foundation's LazyItemScope implementation under its R8 name (t.c_2).
package t

class c_2 private constructor() : androidx.compose.foundation.lazy.LazyItemScope {
    companion object {
        @JvmField val instance = c_2()
    }
}
