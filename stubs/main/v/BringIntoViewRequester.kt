// Stand-in for compose-foundation's BringIntoViewRequester implementation under its R8 name (v.c_2).
package v

class c_2 : androidx.compose.foundation.relocation.BringIntoViewRequester {
    override suspend fun bringIntoView() {}
}
