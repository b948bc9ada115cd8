// Stand-in for Compose's Alignment.Vertical under its R8 name.
package x0

interface h_2
