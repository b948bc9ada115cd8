// Stand-in for compose-foundation's OverscrollConfiguration under its R8 name.
package o

class z0_2
