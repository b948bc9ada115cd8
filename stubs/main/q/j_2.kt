// Stand-in for compose-foundation's FlingBehavior under its R8 name (only passed on).
package q

interface j_2
