// Stand-in for compose-foundation's InteractionSource under its R8 name.
package r

interface i_2
