// Stand-in for compose-foundation's ScrollableState under its R8 name (only passed on).
package app.core

interface e1_2
