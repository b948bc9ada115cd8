// Stand-in for Compose's Alignment.Horizontal under its R8 name.
package x0

interface g_2
