// Stand-in for compose-animation's SizeTransform under its R8 name.
package animation

class k0_2
