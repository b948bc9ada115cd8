// Stand-in for Compose's AndroidPaint under its R8 name (nothing is drawn).
package e1

class j_2
