// Stand-in for compose-foundation's BringIntoViewRequester (readable name; v.c_2 is its implementation) and bringIntoViewRequester under its R8 name (a_2): nothing scrolls on the host, so a request returns at once.
package androidx.compose.foundation.relocation

interface BringIntoViewRequester {
    suspend fun bringIntoView()
}

object a_2 {
    @JvmStatic
    fun a(modifier: x0.q_2, requester: BringIntoViewRequester): x0.q_2 = modifier
}
