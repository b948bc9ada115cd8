// Stand-in for Compose's LayoutDirection under its R8 name.
package q2

enum class k_2 { Ltr, Rtl }
