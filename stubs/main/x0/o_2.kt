// Stand-in for Compose's Modifier.Element under its R8 name.
package x0

interface o_2
