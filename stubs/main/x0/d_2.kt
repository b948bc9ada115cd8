// Stand-in for Compose's Alignment under its R8 name.
package x0

interface d_2
